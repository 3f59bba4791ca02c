package com.alvotia;

import androidx.annotation.NonNull;

/**
 * Listener of an asynchronous SDK call; notified once with the call's result.
 */
public interface AlvotiaListener<T> {
    void onResult(@NonNull Result<T> result);
}
