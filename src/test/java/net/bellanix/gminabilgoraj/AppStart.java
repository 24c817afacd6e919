package net.bellanix.gminabilgoraj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.bellanix.gminabilgoraj.services.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric, doing the Android system's part: launches the splash, runs the
 * service it started, and opens the activity it asks for. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Returns the intent the splash starts next, or null when it asks for none within about 5 s. */
    static Intent runSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records started services instead of running them, so the one the splash
        // asked for is run here.
        Intent service = shadowOf(splash).getNextStartedService();
        if (service != null) {
            // Flags 0 and start id 1, as for a first start.
            Robolectric.buildIntentService(ApiService.class, service).create().startCommand(0, 1);
        }
        // Up to 100 rounds of 100 ms looper time plus 50 ms real sleep: about 5 s real, 10 s on
        // the looper.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets work on other threads finish; idleFor only advances the main looper.
            Thread.sleep(50);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, runSplash()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println(main.getSupportActionBar().getTitle());
        // Assumes the first section shown is a list; the contact section puts a TextView here.
        ListView list = (ListView) ((ViewGroup) main.findViewById(R.id.container)).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("- " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        View window = main.getWindow().getDecorView();
        // Needs a laid-out window; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Relative to the working directory; the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
