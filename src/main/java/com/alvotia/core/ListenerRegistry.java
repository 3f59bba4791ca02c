/*
 * Callback pair that receives either loaded RemoteConfigData or an AlvotiaException.
 */
package com.alvotia.core;

public interface ListenerRegistry {
    void onConfig(RemoteConfigData config);

    void onError(AlvotiaException e);
}
