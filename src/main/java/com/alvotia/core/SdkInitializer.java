package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public interface SdkInitializer {
    /**
     * The single-argument form takes no AlvotiaOptions.
     */
    void initialize(Context context);
    void initialize(Context context, AlvotiaOptions options);
}
