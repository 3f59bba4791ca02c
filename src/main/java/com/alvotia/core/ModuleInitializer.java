/*
 * Hook for initialization given an Android Context and an HttpExchangeRecord.
 */
package com.alvotia.core;

import android.content.Context;

public interface ModuleInitializer {

    public void initialize(Context context, HttpExchangeRecord options);
}
