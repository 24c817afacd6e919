/*
 * Two static helpers, a connectivity check and a one-button alert dialog.
 */
package net.bellanix.gminabilgoraj.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;

public class GeneralUtils {

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // True only when there is an active network and it reports itself connected; no active
        // network at all gives false.
        return network != null && network.isConnected();
    }

    /**
     * Shows a dialog that can be left only through its one button.
     */
    public static void showDialog(Context context, String message, String title, String buttonText,
                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }
}
