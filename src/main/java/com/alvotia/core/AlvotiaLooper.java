package com.alvotia.core;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Lazily creates one shared background HandlerThread, named "Alvotia", and hands out its Looper.
 */
public class AlvotiaLooper {
    private static Looper looper;

    public static Looper getLooper() {
        synchronized (AlvotiaLooper.class) {
            // The check runs under the class lock, so concurrent first calls start only one
            // thread.
            if (looper == null) {
                HandlerThread handlerThread = new HandlerThread("Alvotia");
                handlerThread.start();
                looper = handlerThread.getLooper();
            }
        }
        return looper;
    }
}
