/*
 * Creates Volley GET requests for the feed that take their URL from ApiUtils and parse the
 * response into Sections for the caller's listeners.
 */
package net.bellanix.gminabilgoraj.utils;

import com.android.volley.Request;
import com.android.volley.Response;

import net.bellanix.gminabilgoraj.models.Sections;

public class RequestFactory {

    private static final String TAG = RequestFactory.class.getSimpleName();
    private static RequestFactory instance = null;

    public static RequestFactory getInstance() {
        return instance;
    }

    private RequestFactory() {
    }

    /**
     * Static, so callers need no instance; the request does nothing until it is added to a Volley
     * queue.
     */
    public static GsonRequest<Sections> createFeedRequest(Response.Listener<Sections> listener,
                                                          Response.ErrorListener errorListener) {
        String url = ApiUtils.getFeedUrl();
        return new GsonRequest<>(Request.Method.GET,
                url, Sections.class, null, listener, errorListener);
    }
}
