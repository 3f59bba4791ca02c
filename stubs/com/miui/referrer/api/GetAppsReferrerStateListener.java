// Stand-in for com.miui.referrer.api.GetAppsReferrerStateListener (Xiaomi GetApps install referrer, not served): the callback AppsFlyer's SDK implements.
package com.miui.referrer.api;

/**
 * Told when the connection to the store's referrer service is set up or lost. AppsFlyer's SDK implements it and
 * checks for the referrer client itself, which is not in the build, so AppsFlyer skips that referrer.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
