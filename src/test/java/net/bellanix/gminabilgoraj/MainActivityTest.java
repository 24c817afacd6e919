/*
 * Starts MainActivity from an intent that already carries a feed parsed from stubs/feed.json, so
 * no network or splash is involved, and then drives it through its navigation drawer. Each test
 * reads the action bar title and the first row of whatever the container shows. It steps the
 * drawer's slide by hand between actions, so open and closed states settle before the assertions.
 */
package net.bellanix.gminabilgoraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import net.bellanix.gminabilgoraj.models.Sections;
import net.bellanix.gminabilgoraj.services.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void startWithFeed() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/feed.json")), "UTF-8");
        // The feed is parsed with Gson into Sections and stored under ApiService.EXTRA_FEED, the
        // same extra the splash test reads from the intent it gets.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra(ApiService.EXTRA_FEED, new Gson().fromJson(json, Sections.class));
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        idle();
    }

    /** Runs the main looper for a second; Robolectric draws no frames, so the drawer's slide is stepped here. */
    private void idle() {
        // Fifty rounds of 20 ms add up to one second of looper time; each computeScroll call
        // advances the drawer's settle animation by one step.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    private String row(int position) {
        View content = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // The contact section shows a single TextView rather than a list, so only a ListView goes
        // through its adapter, and position is ignored for the TextView.
        if (content instanceof ListView) {
            ListView list = (ListView) content;
            content = list.getAdapter().getView(position, null, list);
        }
        return ((TextView) content).getText().toString();
    }

    @Test
    public void opensOnNewsList() {
        assertEquals("Aktualności", title());
        assertEquals("Sesja Rady Gminy\n2026-12-10\nZaproszenie na posiedzenie rady.", row(0));
    }

    @Test
    public void drawerRowsSwitchSections() {
        ListView menu = (ListView) activity.findViewById(R.id.navigation_drawer);
        assertEquals(4, menu.getAdapter().getCount());
        String[] titles = {"Wydarzenia", "Informacje", "Kontakt", "Aktualności"};
        String[] firstRows = {
                "Jarmark świąteczny\n2026-12-20\nRękodzieło i potrawy regionalne.",
                "Godziny pracy urzędu\nPoniedziałek–piątek 7:30–15:30.",
                "Urząd Gminy Biłgoraj\nul. Przykładowa 1, 23-400 Biłgoraj\n84 000 00 00\nsekretariat@gmina.example",
                "Sesja Rady Gminy\n2026-12-10\nZaproszenie na posiedzenie rady."};
        for (int i = 0; i < 4; i++) {
            // Shifting by one visits positions 1, 2, 3 and then 0, so each section is entered from
            // a different one. The news list, already showing at start, comes last.
            int position = (i + 1) % 4;
            View item = menu.getAdapter().getView(position, null, menu);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.menu_title)).getText().toString());
            drawer.openDrawer(GravityCompat.START);
            idle();
            // The click must close the drawer and switch both the title and the content, which the
            // three assertions below check.
            menu.performItemClick(item, position, position);
            idle();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(titles[i], title());
            assertEquals(firstRows[i], row(0));
        }
    }

    @Test
    public void homeButtonOpensDrawerAndBackClosesIt() {
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.toolbar);
        View home = null;
        // The toolbar's navigation button is found as an ImageButton child; if there is more than
        // one, the last one wins.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                home = toolbar.getChildAt(i);
            }
        }
        home.performClick();
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Back with the drawer open must close the drawer without finishing the activity.
        activity.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}
