/*
 * Hosts the navigation drawer and swaps the content container between a list fragment and a
 * contact fragment. onCreate reads the Sections feed that SplashActivity put into the launch
 * intent, then shows the news section. Each list section is loaded by a setData method, which
 * clears the shared data list and refills it from one section before showMainFragment passes it to
 * a new MainFragment, so filling must happen before showing. A drawer selection stores a new title
 * and calls invalidateOptionsMenu, which leads to onCreateOptionsMenu and then restoreActionBar,
 * where that title is applied.
 */
package net.bellanix.gminabilgoraj;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import java.util.ArrayList;

import net.bellanix.gminabilgoraj.fragments.ContactFragment;
import net.bellanix.gminabilgoraj.fragments.MainFragment;
import net.bellanix.gminabilgoraj.models.Data;
import net.bellanix.gminabilgoraj.models.Event;
import net.bellanix.gminabilgoraj.models.InformationItem;
import net.bellanix.gminabilgoraj.models.NewsItem;
import net.bellanix.gminabilgoraj.models.Sections;
import net.bellanix.gminabilgoraj.services.ApiService;

public class MainActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationDrawerCallbacks,
                                                               MainFragment.OnNewsFragmentInteractionListener {
                                                               
    /**
     * Constant order defines the drawer positions, because onNavigationDrawerItemSelected compares
     * the position with ordinal(): NEWS is 0, EVENTS 1, INFO 2 and CONTACT 3. Reordering the
     * constants changes which section each drawer row opens.
     */
    public  static enum TypesNavigationDrawer {
        NEWS,
        EVENTS,
        INFO,
        CONTACT;
    }                                                          

    private NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * Set before invalidateOptionsMenu is called, so that restoreActionBar shows the title of the
     * section that was just chosen.
     */
    private CharSequence title;

    private static final String TAG = "MainActivity";
    
    /**
     * The feed taken from the launch intent. setDataNews and the other loaders dereference it
     * without a check, so the extra must be present.
     */
    private Sections sections;
    
    /**
     * One list shared by all list sections; each setData method clears it first, so items from
     * different sections never mix.
     */
    private ArrayList<Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_main);

        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        title = getString(R.string.news);
        
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
        // getSupportActionBar can return null, for example under a theme without an action bar, so
        // the home indicator is only set when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        
        // The feed arrives as a Serializable extra under the same key that SplashActivity uses to
        // put it there.
        sections = (Sections) getIntent().getSerializableExtra(ApiService.EXTRA_FEED);
        
        data = new ArrayList<Data>();
        // News is loaded first, which matches the initial title set above.
        setDataNews();
        showMainFragment();
        
        // Forces onCreateOptionsMenu to run again so that restoreActionBar applies the title.
        invalidateOptionsMenu();
    }
    
    private void setDataNews() {
        data.clear();
        for (NewsItem item : sections.getNews()) {
            data.add(new Data(item.getId(),
                    item.getDate(),
                    item.getImage(),
                    item.getBigImage(),
                    item.getTitle(),
                    item.getContentPart(),
                    item.getContent()));
        }
    }
    
    private void setDataEvents() {
        data.clear();
        for (Event item : sections.getEvents()) {
            data.add(new Data(item.getId(),
                    item.getDate(),
                    item.getImage(),
                    item.getBigImage(),
                    item.getTitle(),
                    item.getContentPart(),
                    item.getContent()));
        }
    }
    
    /**
     * Information items have no date, so the six-argument Data constructor is used here instead of
     * the seven-argument one.
     */
    private void setDataInformation() {
        data.clear();
        for (InformationItem item : sections.getInformations()) {
            data.add(new Data(item.getId(),
                    item.getImage(),
                    item.getBigImage(),
                    item.getTitle(),
                    item.getContentPart(),
                    item.getContent()));
        }
    }
    
    /**
     * The transaction replaces the current fragment and is not added to the back stack, so
     * pressing back does not return to the previous section.
     */
    private void showMainFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                MainFragment.newInstance(data)).commit();
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // A position that matches no ordinal, 4 or higher for example, falls through every branch
        // and leaves the screen unchanged.
        if (position == TypesNavigationDrawer.NEWS.ordinal()) {
            title = getString(R.string.news);
            setDataNews();
            showMainFragment();
            invalidateOptionsMenu();
        } else if (position == TypesNavigationDrawer.EVENTS.ordinal()) {
            title = getString(R.string.events);
            setDataEvents();
            showMainFragment();
            invalidateOptionsMenu();
        } else if (position == TypesNavigationDrawer.INFO.ordinal()) {
            title = getString(R.string.inforamtion);
            setDataInformation();
            showMainFragment();
            invalidateOptionsMenu();
        } else if (position == TypesNavigationDrawer.CONTACT.ordinal()) {
            // Contact does not use the shared data list; the contact record goes straight from the
            // feed to ContactFragment.
            title = getString(R.string.contact);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            ContactFragment.newInstance(sections.getContact()))
                    .commit();
            invalidateOptionsMenu();
        } 
    }
    
    public void restoreActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With the drawer closed, the section title is applied and true is returned so the menu is
        // displayed. With the drawer open, the call is passed to the superclass.
        if (!mNavigationDrawerFragment.isDrawerOpen()) {
            restoreActionBar();
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewsFragmentInteraction() {

    }
    
    /**
     * Resets the home indicator to the drawer icon. An open drawer is then only closed; otherwise
     * the normal back handling runs, and the drawer is unlocked and its toggle icon brought back.
     */
    @Override 
    public void onBackPressed() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
        }
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.close();
        } else {
            super.onBackPressed();
            mNavigationDrawerFragment.unlock();
            mNavigationDrawerFragment.getDrawerToggle().setDrawerIndicatorEnabled(true);
        }
    }
}
