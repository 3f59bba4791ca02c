/*
 * Implements p.a to receive the result of an attribution lookup. On ˎ it merges the returned
 * entries into attributionParams, sends that map as JSON with the key "deeplinkAttribution"
 * through AppsFlyerLib.access$5200, and then passes the map to AppsFlyerLib.access$7000. On ˋ it
 * sends the unmerged map the same way and then passes the error to onAttributionFailure of
 * AppsFlyerLib.ͺ.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1 implements p.a {
    private AppsFlyerLib appsFlyerLib;
    private Map attributionParams;
    private WeakReference contextRef;

    AppsFlyerLib$1(AppsFlyerLib lib, Map params, WeakReference reference) {
        this.appsFlyerLib = lib;
        this.attributionParams = params;
        this.contextRef = reference;
        return;
    }

    private void sendDeeplinkAttribution(Map<String, String> params)
    {
        // The context is held weakly and may already have been collected; in that case the JSON
        // send is skipped rather than failing.
        if (this.contextRef.get() != null) {
            AppsFlyerLib.access$5200(((Context) this.contextRef.get()), "deeplinkAttribution", new JSONObject(params).toString());
        }
        return;
    }

    @Override
    public final void ˋ(String error)
    {
        // When AppsFlyerLib.ͺ is null, nothing happens, not even the deeplink send.
        if (AppsFlyerLib.ͺ != null) {
            this.sendDeeplinkAttribution(this.attributionParams);
            AppsFlyerLib.ͺ.onAttributionFailure(error);
        }
        return;
    }

    @Override
    public final void ˎ(Map<String, String> attribution)
    {
        // Incoming entries overwrite existing entries with the same key, and the map given to the
        // constructor is modified in place.
        Iterator<String> keys = attribution.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            this.attributionParams.put(key, attribution.get(key));
        }
        this.sendDeeplinkAttribution(this.attributionParams);
        AppsFlyerLib.access$7000(this.attributionParams);
        return;
    }
}
