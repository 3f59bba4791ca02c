/*
 * ApiRequest2 subclass that sets JSON accept headers on itself right after construction.
 */
package com.alvotia.core;

import android.content.Context;

public class DefaultConfig extends ApiRequest2 {

    public DefaultConfig(Context context, String installationId) {
        super(context, installationId);
        setHeaders(HttpUtils.jsonAcceptHeaders());
    }
}
