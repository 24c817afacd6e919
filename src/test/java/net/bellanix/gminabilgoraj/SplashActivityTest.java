/*
 * Runs SplashActivity against a local HTTP server whose reply body each test sets, and checks
 * three outcomes. A valid feed leads to MainActivity with the parsed sections in its intent.
 * Malformed JSON shows a dialog and opens nothing. No network shows a dialog whose button finishes
 * the splash. AppStart.runSplash does the system's part of starting the service and waiting for
 * the next activity.
 */
package net.bellanix.gminabilgoraj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import net.bellanix.gminabilgoraj.models.Sections;
import net.bellanix.gminabilgoraj.services.ApiService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, hence volatile; every
     * request gets whatever body the current test last set.
     */
    private static volatile byte[] body;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/json.php", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The URL carries the port picked above, which differs between runs, and is set once for
        // the whole class.
        System.setProperty("feed.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/json.php");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test
    public void feedOpensMainActivityWithParsedSections() throws Exception {
        body = Files.readAllBytes(Paths.get("stubs/feed.json"));
        Intent main = AppStart.runSplash();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Sections sections = (Sections) main.getSerializableExtra(ApiService.EXTRA_FEED);
        assertEquals("Zimowe utrzymanie dróg", sections.getNews().get(1).getTitle());
        assertEquals("2026-12-20", sections.getEvents().get(0).getDate());
        assertEquals("Godziny pracy urzędu", sections.getInformations().get(0).getTitle());
        assertEquals("Urząd Gminy Biłgoraj", sections.getContact().getName());
    }

    @Test
    public void malformedFeedShowsDialogAndOpensNothing() throws Exception {
        // The body stops inside an unclosed array, which is not valid JSON. runSplash then sees no
        // started activity within its wait of about 5 s and returns null.
        body = "{\"aktualnosci\": [".getBytes(StandardCharsets.UTF_8);
        assertNull(AppStart.runSplash());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noConnectionShowsDialogWhoseButtonFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, GeneralUtils.isInternetConnection reports false, and the splash
        // must then start no service.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedService());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.no_internet_connection_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work on the main looper before checking that the splash is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
