/*
 * Keeps a static reference to the running application object and lazily builds one Volley request
 * queue on it, so every caller that adds requests through it shares that queue.
 */
package net.bellanix.gminabilgoraj;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application object; holds the one Volley request queue, made when first needed.
 */
public class ApplicationController extends Application {

    private static ApplicationController instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            // Built from the application context on the first request, so the queue holds no
            // activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
