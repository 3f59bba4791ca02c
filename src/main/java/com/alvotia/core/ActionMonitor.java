package com.alvotia.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

/**
 * Tracks whether an activity is current and reports active/idle changes to one listener, running
 * its work on its own worker thread.
 */
public class ActionMonitor implements Dispatcher.ActivityLifecycleListener, Thread.UncaughtExceptionHandler {

    public static final int STATE_IDLE = 0x00;
    public static final int STATE_ACTIVE = 0x01;

    private static final String TAG = AlvotiaLogger.tagFor(ActionMonitor.class);

    private static final int MSG_UPDATE = 0x01;

    private static final long DELAY_MS = TimeUnit.SECONDS.toMillis(2);

    public String currentAction;

    public int state = STATE_IDLE;
    public ActionListener callback;
    private final MonitorHandler handler;
    private final Dispatcher dispatcher;
    private final WorkerThread workQueue;

    private Thread.UncaughtExceptionHandler previousHandler;

    public ActionMonitor() {
        // The monitor forwards worker exceptions to previousHandler, which is only set later.
        workQueue = new WorkerThread("App Action Monitor", this);
        workQueue.start();
        handler = new MonitorHandler(workQueue.getLooper());
        dispatcher = Dispatcher.getInstance();
    }

    public static void refresh(ActionMonitor store) {
        store.updateState();
    }

    // A pending update cancels out; becoming active is reported at once, going idle after a delay
    private void scheduleUpdate() {
        if (handler.hasMessages(MSG_UPDATE)) {
            handler.removeMessages(MSG_UPDATE);
        } else if (state == STATE_ACTIVE) {
            handler.sendEmptyMessage(MSG_UPDATE);
        } else {
            handler.sendEmptyMessageDelayed(MSG_UPDATE, DELAY_MS);
        }
    }

    /**
     * Despite the name, this unregisters from lifecycle events and stops the worker thread.
     */
    public void start() {
        dispatcher.removeListener(this);
        workQueue.stop();
    }

    public void clearListener() {
        this.callback = null;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Copied locally so a concurrent reset cannot null it between the check and the call.
        final Thread.UncaughtExceptionHandler exceptionHandler = previousHandler;

        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(t, e);
        }
    }

    /**
     * Also registers for lifecycle events, so monitoring only starts after this call.
     */
    public void setUncaughtHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;

        dispatcher.addListener(this, true);
    }

    @Override
    public void onActivityStarted(ActivityLifecycleEvent event) {

        workQueue.post(new Runnable() {

            @Override
            public void run() {
                final ActionListener listener = callback;
                if (listener != null) {
                    listener.onActionStarted(event.getActivityName());
                }

                currentAction = event.getActivityName();

                refresh(ActionMonitor.this);
            }
        });

    }

    /**
     * Reports the current state at once; a null listener throws.
     */
    public void setListener(ActionListener listener) {
        this.callback = listener;

        final int updated = state;

        if (updated == STATE_ACTIVE) {
            listener.onActive();
        } else {
            listener.onIdle();
        }
    }

    @Override
    public void onActivityCreated(ActivityLifecycleEvent event) {

    }

    @Override
    public void onActivityStopped(ActivityLifecycleEvent event) {
        workQueue.post(new Runnable() {

            @Override
            public void run() {
                final ActionListener listener = callback;
                if (listener != null) {
                    listener.onActionCleared();
                }

                // A stop of some other activity leaves the current one in place, which handles
                // overlapping start/stop events.
                if (currentAction != null && currentAction.equals(event.getActivityName())) {
                    currentAction = null;
                }

                refresh(ActionMonitor.this);
            }
        });

    }

    @Override
    public void onActivityResumed(ActivityLifecycleEvent event) {

    }

    @Override
    public void onActivityPaused(ActivityLifecycleEvent event) {

    }

    @Override
    public void onActivitySaveInstanceState(ActivityLifecycleEvent event) {

    }

    @Override
    public void onActivityDestroyed(ActivityLifecycleEvent event) {

    }

    /**
     * The listener is notified only through scheduleUpdate and only when the state actually
     * changed.
     */
    private void updateState() {
        final int updated = currentAction != null ? STATE_ACTIVE : STATE_IDLE;

        final int previous = state;

        this.state = updated;

        if (updated != previous) {
            scheduleUpdate();
        }
    }

    public class MonitorHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE:
                    handleUpdate();
                    break;

                default:
                    super.handleMessage(msg);
            }
        }

        /**
         * Reads state when the message runs, not when it was sent.
         */
        private void handleUpdate() {
            final ActionListener listener = callback;
            if (listener != null) {
                if (state == STATE_ACTIVE) {
                    listener.onActive();
                } else {
                    listener.onIdle();
                }
            }
        }

        private MonitorHandler(Looper looper) {
            super(looper);
        }
    }

    public interface ActionListener {
        void onActionCleared();
        void onActionStarted(String action);
        void onActive();
        void onIdle();
    }
}
