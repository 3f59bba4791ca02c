package com.alvotia.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Wraps a HandlerThread. Calls to post and postDelayed are dropped silently while the worker is
 * not running.
 */
public class WorkerThread {

    private final String threadName;
    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    private HandlerThread handlerThread;
    private Handler handler;
    private boolean running;

    public WorkerThread(String threadName) {
        this(threadName, null);
    }

    public WorkerThread(final String threadName, final Thread.UncaughtExceptionHandler handler) {
        this.threadName = threadName;
        this.uncaughtExceptionHandler = handler;
    }

    /**
     * Repeated calls do nothing while the worker is running. After stop(), start() creates a new
     * thread.
     */
    public void start() {
        if (!running) {
            handlerThread = new HandlerThread(threadName);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            if (uncaughtExceptionHandler != null) {
                handlerThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            }
            running = true;
        }
    }

    public void stop() {
        if (running) {
            running = false;
            // quit() discards pending messages instead of draining them.
            handlerThread.quit();
        }
    }

    public void post(Runnable runnable) {
        if (running) {
            handler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delay, TimeUnit unit) {
        if (running) {
            long delayMs = delay;
            // Converts the delay to milliseconds, since Handler only accepts milliseconds.
            if (unit != TimeUnit.MILLISECONDS) {
                delayMs = unit.toMillis(delay);
            }
            handler.postDelayed(runnable, delayMs);
        }
    }

    public Looper getLooper() {
        return handler.getLooper();
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Stops the worker, then replaces the thread without starting it and clears the handler; the
     * running flag is left false until start() is called.
     */
    public void recreate() {
        stop();
        HandlerThread newHandlerThread = new HandlerThread(handlerThread.getName());
        handlerThread = newHandlerThread;
        handler = null;
    }

}
