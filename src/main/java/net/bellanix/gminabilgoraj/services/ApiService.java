/*
 * Fetches the feed in the background and reports the result through a local broadcast.
 * startActionGetFeed starts this IntentService with ACTION_GET_FEED, and onHandleIntent passes
 * that action to handleActionGetFeed. handleActionGetFeed builds a Volley request through
 * RequestFactory and adds it to the application-wide queue. Both listeners broadcast with the same
 * action, so a receiver tells success from failure only by whether EXTRA_FEED is present.
 */
package net.bellanix.gminabilgoraj.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import net.bellanix.gminabilgoraj.ApplicationController;
import net.bellanix.gminabilgoraj.models.Sections;
import net.bellanix.gminabilgoraj.utils.RequestFactory;

public class ApiService extends IntentService {

    /**
     * Used both as the action that starts the service and as the action of the result broadcast
     * that SplashActivity filters on.
     */
    public static final String ACTION_GET_FEED = "net.bellanix.zachowane.services.action.GET_FEED";
    /**
     * Extra key shared by the broadcast, SplashActivity and MainActivity's launch intent.
     */
    public static final String EXTRA_FEED = "net.bellanix.zachowane.services.extra.FEED";
    private static final String TAG = "ApiService";

    public ApiService() {
        super("ApiService");
    }

    public static void startActionGetFeed(Context context) {
        Intent intent = new Intent(context, ApiService.class);
        intent.setAction(ACTION_GET_FEED);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Null intents and other actions are ignored.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_GET_FEED.equals(action)) {
                handleActionGetFeed();
            }
        }
    }

    private void handleActionGetFeed() {
        Request<Sections> request = RequestFactory.createFeedRequest(new Response.Listener<Sections>() {

            @Override
            public void onResponse(Sections response) {
                // On success, the whole Sections object is broadcast. On error, the broadcast
                // carries no feed.
                Intent intent = new Intent(ACTION_GET_FEED);
                intent.putExtra(EXTRA_FEED, response);
                LocalBroadcastManager.getInstance(ApiService.this).sendBroadcast(intent);
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Log.d rejects a null message, and many Volley errors carry none
                Log.d("ERROR Api Service", String.valueOf(error.getMessage()));
                LocalBroadcastManager.getInstance(ApiService.this).sendBroadcast(new Intent(ACTION_GET_FEED));
            }

        });
        // Uses a 30 s initial timeout and 10000 retries. With the default backoff multiplier of 1,
        // each retry adds the current timeout to itself (30 → 60 → 120 s…).
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 10000,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is only queued here, so handleActionGetFeed returns before any response and
        // the listeners run later.
        ApplicationController.getInstance().addToRequestQueue(request);
    }

}
