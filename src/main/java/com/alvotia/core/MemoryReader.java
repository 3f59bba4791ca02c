package com.alvotia.core;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Reports the device's total memory, in bytes, as its "timestamp" value. Any failure comes back as
 * null rather than an exception.
 */
public class MemoryReader implements TimestampProvider {
    private static final String TAG = AlvotiaLogger.tagFor(MemoryReader.class);
    private final ProcessInfoProvider memoryProvider;

    @Override // com.alvotia.core.TimestampProvider
    public Long getTimestamp() {
        try {
            ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
            // The provider may give null. That is passed on as null rather than as zero.
            if (memoryInfo != null) {
                return Long.valueOf(memoryInfo.totalMem);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public MemoryReader(Context context, ProcessInfoProvider processInfoProvider) {
        AppContextHolder.init(context);
        this.memoryProvider = processInfoProvider;
    }

    /**
     * Provider exceptions are swallowed here so that callers only ever see null.
     */
    private ActivityManager.MemoryInfo getMemoryInfo() {
        try {
            return this.memoryProvider.getMemoryInfo();
        } catch (Exception e) {
            return null;
        }
    }
}
