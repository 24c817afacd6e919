/*
 * Builds the drawer's menu as a plain ListView over four fixed rows, and wires the drawer toggle
 * once the host calls setUp with the drawer layout. A row click first closes the drawer and then
 * hands the row's position to the host activity, which must implement NavigationDrawerCallbacks.
 * The toggle makes the activity refresh its options menu whenever the drawer finishes closing. It
 * also receives the fragment's options-menu clicks.
 */
package net.bellanix.gminabilgoraj;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The navigation drawer's list of sections. A chosen row closes the drawer and is reported to the
 * activity by its position.
 */
public class NavigationDrawerFragment extends Fragment {

    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    /**
     * Array order fixes the positions reported to the host: 0 news, 1 events, 2 information, 3
     * contact.
     */
    private static final DrawerMenuItem[] MENU_ITEMS = {
            new DrawerMenuItem(R.drawable.ic_news, R.string.news),
            new DrawerMenuItem(R.drawable.ic_events, R.string.events),
            new DrawerMenuItem(R.drawable.ic_information, R.string.inforamtion),
            new DrawerMenuItem(R.drawable.ic_contact, R.string.contact)
    };

    private NavigationDrawerCallbacks callbacks;
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private View fragmentContainerView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the callback interface fails here with a
        // ClassCastException at attach time.
        callbacks = (NavigationDrawerCallbacks) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected below to be called at all, which is how the toggle sees
        // the home button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new DrawerMenuAdapter(getActivity(), R.layout.list_item_drawer_menu, MENU_ITEMS));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                close();
                callbacks.onNavigationDrawerItemSelected(position);
            }
        });
        return listView;
    }

    /**
     * Must run before close, unlock or onOptionsItemSelected, since drawerLayout,
     * fragmentContainerView and drawerToggle are set only here. fragmentId is looked up in the
     * activity's views, so the activity's layout must already be in place.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        fragmentContainerView = getActivity().findViewById(fragmentId);
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // The activity applies its title only while the drawer is closed.
                getActivity().supportInvalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // Brings the toggle's indicator in line with whether the drawer starts open or closed.
        drawerToggle.syncState();
    }

    public boolean isDrawerOpen() {
        // Reports false until setUp has supplied a layout.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    public void close() {
        drawerLayout.closeDrawer(fragmentContainerView);
    }

    public void unlock() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return drawerToggle;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
