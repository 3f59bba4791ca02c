/*
 * Shares one DatabaseHelper among callers by counting holders, and closes it after a quiet period.
 * acquireDatabase raises the count, opens the helper for the first holder and restarts a 60-second
 * timer; when the timer fires, its task closes the helper only if the count is zero. release
 * lowers the count but never below zero. Failures go to handleError, which closes the helper,
 * zeroes the count, deletes the database file and forwards the error to the optional handler. The
 * counting and closing methods lock on the instance and assert they are off the main thread.
 */
package com.alvotia.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AutoClosingDatabase {

    /**
     * Seconds of idle time after the most recent acquire before the scheduled close runs.
     */
    private static final int CLOSE_DELAY_SECONDS = 60;
    private final static String TAG = AlvotiaLogger.tagFor(AutoClosingDatabase.class);
    private final AtomicInteger usageCount = new AtomicInteger();
    private final String databaseName;
    private final DatabaseHelper openHelper;
    // Closes the database once nobody holds it anymore.
    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                synchronized (AutoClosingDatabase.this) {
                    Validations.assertNotOnUiThread("Database methods should not be called on the main thread");
                    if (usageCount.intValue() == 0 && openHelper != null && openHelper.isOpen()) {
                        openHelper.closeDatabase();
                    }
                }
            } catch (Throwable t) {
                handleError(t);
            }

        }
    };
    private CancelableTimer closeScheduler;
    /**
     * Held weakly so this object does not keep the handler alive; once the handler is collected,
     * errors are no longer reported.
     */
    private WeakReference<Thread.UncaughtExceptionHandler> errorHandler;

    public AutoClosingDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
                               int version, Thread.UncaughtExceptionHandler errorHandler) {
        AppContextHolder.init(context);
        this.databaseName = name;
        this.openHelper = new DatabaseHelper(context, name, factory, version);
        if (errorHandler != null) {
            this.errorHandler = new WeakReference<>(errorHandler);
        }
    }

    public synchronized DatabaseHelper acquireDatabase() {
        try {
            Validations.assertNotOnUiThread("Database methods should not be called on the main thread");
            // Only the call that raises the count from 0 to 1 checks whether the helper needs
            // opening; later holders reuse it as it is.
            if (usageCount.incrementAndGet() == 1
                    // Open the database on first use if it isn't open yet.
                    && !openHelper.isOpen()) {
                openHelper.open();
            }
            // Every acquire restarts the countdown, so the close runs only after 60 seconds with
            // no acquire, and then only if every holder has released.
            if (closeScheduler != null) {
                closeScheduler.cancel();
            }
            closeScheduler = new CancelableTimer();
            closeScheduler.schedule(closeRunnable, getCloseDelay(), TimeUnit.SECONDS);
            return openHelper;
        } catch (Throwable t) {
            handleError(t);
            // Callers get null when opening or scheduling fails, and by then handleError has
            // already closed and deleted the database.
            return null;
        }
    }

    /**
     * Only passes the listener to the helper; it does not acquire or open the database.
     */
    public void execute(ChangeListener changeListener) {
        openHelper.setCallback(changeListener);
    }

    public void closeIfIdle() {
        synchronized (this) {
            try {
                Validations.assertNotOnUiThread("Database methods should not be called on the main thread");
                if (usageCount.intValue() == 0 && openHelper != null && openHelper.isOpen()) {
                    openHelper.closeDatabase();
                    synchronized (this) {
                        if (closeScheduler != null) {
                            closeScheduler.cancel();
                        }
                    }
                }
            } catch (Throwable t) {
                handleError(t);
            }
        }
    }

    /**
     * The guard keeps unmatched releases from driving the count below zero, which would stop the
     * next acquire from seeing 1 and opening the helper. Releasing never closes the helper itself;
     * the scheduled task or closeIfIdle does that.
     */
    public synchronized void release() {
        try {
            Validations.assertNotOnUiThread("Database methods should not be called on the main thread");
            if (usageCount.intValue() > 0) {
                usageCount.decrementAndGet();
            }
        } catch (Throwable t) {
            handleError(t);
        }
    }

    private void notifyError(final Throwable error) {
        WeakReference<Thread.UncaughtExceptionHandler> errorHandler = this.errorHandler;
        if (errorHandler != null) {
            Thread.UncaughtExceptionHandler handler = errorHandler.get();
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), error);
            }
        }
    }

    /**
     * Resets everything after a failure. The database file is deleted even when the helper was
     * already closed, and an error thrown during this cleanup is reported instead of the original
     * one.
     */
    public final synchronized void handleError(final Throwable error) {
        try {
            if (openHelper != null && openHelper.isOpen()) {
                openHelper.closeDatabase();
                usageCount.set(0);
                if (closeScheduler != null) {
                    closeScheduler.cancel();
                }
            }
            AppContextHolder.getAppContext().deleteDatabase(databaseName);
            notifyError(error);
        } catch (Throwable t) {
            notifyError(t);
        }
    }

    public int getCloseDelay() {
        return CLOSE_DELAY_SECONDS;
    }
}
