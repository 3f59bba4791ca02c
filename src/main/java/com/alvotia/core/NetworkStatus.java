/*
 * Reports whether ConnectivityManager has an active network that is connected or connecting.
 * Static methods take an explicit Context and check it with Validations.checkNotNull; the instance
 * method uses the application context that the constructor stored in AppContextHolder.
 */
package com.alvotia.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatus {

    public NetworkStatus(Context context) {
        AppContextHolder.init(context);
    }

    public static boolean isConnected(Context context) {
        Validations.checkNotNull((Object) context, "Context");
        NetworkInfo networkInfo = getActiveNetworkInfo2(context);
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static void requireConnected(Context context) throws NetworkUnavailableException {
        Validations.checkNotNull((Object) context, "Context");
        if (!NetworkStatus.isConnected(context)) {
            // Turns a false answer into NetworkUnavailableException.
            throw new NetworkUnavailableException();
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkStatus.isConnected(AppContextHolder.getAppContext());
    }

    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        Validations.checkNotNull((Object) context, "Context");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network, and isConnected reports false for it.
        return manager.getActiveNetworkInfo();
    }
}
