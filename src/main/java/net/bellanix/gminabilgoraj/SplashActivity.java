/*
 * Shows a splash screen while the feed is fetched, then opens MainActivity. onCreate checks
 * connectivity and either starts ApiService or shows a dialog that finishes the activity.
 * FeedReceiver is registered in onResume and unregistered in onPause, and it receives the
 * service's local broadcast. A broadcast that carries a feed starts MainActivity after a
 * one-second delay, and one without a feed shows the same no-connection dialog. Because the
 * receiver is registered only while the activity is resumed, a broadcast sent while it is paused
 * is not received.
 */
package net.bellanix.gminabilgoraj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;

import net.bellanix.gminabilgoraj.models.Sections;
import net.bellanix.gminabilgoraj.services.ApiService;
import net.bellanix.gminabilgoraj.utils.GeneralUtils;

public class SplashActivity extends AppCompatActivity {
    
    private static final String TAG = "SplashActivity";
    /**
     * Delay in milliseconds (1000 ms = 1 s) between the feed arriving and MainActivity starting.
     */
    private static final int SPLASH_TIME_OUT = 1000;
    
    private FeedReceiver feedReceiver;
    private Sections sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (GeneralUtils.isInternetConnection(this)) {
            ApiService.startActionGetFeed(this);
        } else {
            GeneralUtils.showDialog(this, getString(R.string.no_internet_connection_message),
                getString(R.string.no_internet_connection_title), getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        
                    }
                });
        }
    }
        
    private void runActivity(final Sections sections) {
        // The Handler uses the looper of the calling thread. LocalBroadcastManager delivers on the
        // main thread, so the runnable also runs there.
        new Handler().postDelayed(new Runnable() {
 
            @Override
            public void run() {
                // Start the Main Activity
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                // Sections is Serializable, so the whole feed travels to MainActivity inside the
                // intent extras.
                i.putExtra(ApiService.EXTRA_FEED, sections);
                startActivity(i);
                 
                // Finishing removes the splash screen from the task, so pressing back in
                // MainActivity does not return to it.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // A new receiver is registered on every resume and unregistered in the matching onPause,
        // so registrations never accumulate.
        feedReceiver = new FeedReceiver();
        IntentFilter intentFilterFeedReceiver = new IntentFilter(ApiService.ACTION_GET_FEED);
        LocalBroadcastManager.getInstance(this).registerReceiver(feedReceiver, intentFilterFeedReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (feedReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(feedReceiver);
        }
    }
    
    public class FeedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Null when ApiService's error listener sent the broadcast without an EXTRA_FEED
            // extra.
            sections = (Sections) intent.getSerializableExtra(ApiService.EXTRA_FEED);
            if (sections != null) {
                runActivity(sections);
            } else {
                GeneralUtils.showDialog(SplashActivity.this, getString(R.string.no_internet_connection_message),
                    getString(R.string.no_internet_connection_title), getString(R.string.ok),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            }
        }
    }
}
