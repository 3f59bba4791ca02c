package com.alvotia.core;

/**
 * Told once whether the SDK initialization that a call waited on succeeded.
 */
public interface InitCallback {
    void onSuccess();

    void onFailure();
}
