package com.alvotia.core;

/**
 * Told whether an auth request could be answered.
 */
public interface AuthCallback {
    void onSuccess();

    void onFailure();
}
