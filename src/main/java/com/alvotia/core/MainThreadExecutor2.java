/*
 * Runs tasks on the main thread. A task runs at once when its TaskState is enabled and the caller
 * is already on the main thread; otherwise it is posted to a main-looper Handler, delayed by the
 * state's start time in milliseconds.
 */
package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor2 implements TaskRunner {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        // The one-argument form uses a new TaskState with its default settings.
        post(runnable, new TaskState());
    }

    @Override
    public void post(Runnable runnable, TaskState taskState) {
        if (taskState.isEnabled() && Validations.isOnMainThread()) {
            runnable.run();
        } else {
            this.handler.postDelayed(runnable, taskState.getStartTime());
        }
    }
}
