/*
 * Builds the news feed URL from a base address, which the feed.url system property can override,
 * plus the query parameter p=aktualnosci.
 */
package net.bellanix.gminabilgoraj.utils;

import android.net.Uri;
import android.util.Log;

public class ApiUtils {
    /**
     * The system property is read once, when the class loads.
     */
    private static final String HTTP_URL = System.getProperty("feed.url", "http://news-portal.example/json.php");
    private static final String PARAMETER_P = "p";
    private static final String GET_FEED = "aktualnosci";

    public static String getFeedUrl() {
        Uri builtUri = Uri.parse(HTTP_URL).buildUpon()
                .appendQueryParameter(PARAMETER_P, GET_FEED)
                .build();
        String URL = builtUri.toString();
        Log.wtf("PATH_TEST", URL);
        return URL;
    }
}
