/*
 * Tracks app sessions and per-screen views and turns them into events scheduled on a JobScheduler2
 * stream. ActionMonitor callbacks record the foreground or background state at once, then post the
 * real work to a single worker thread, so session fields are only changed on that thread.
 * setHandler must be called before any callback arrives, because it creates that thread, reports
 * sessions stored by an earlier run and only then attaches the listener. While the app is in the
 * foreground, a Timer saves the current session to storage at a fixed interval, so that a run that
 * ends without a background callback can still be reported on the next start.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class SessionManager implements ThreadExceptionHandler {

    /**
     * Lower bound applied to the configured save interval.
     */
    private static final long MIN_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);
    public static final long DEFAULT_UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);


    private final ActionMonitor appActionMonitor;
    /**
     * Built in the constructor but registered only in setHandler, once the worker thread exists.
     */
    public ActionMonitor.ActionListener listener;
    private final TimeTracker timeProvider;
    private final JobScheduler2 stream;
    private final UserSessionStorage sessionDatabase;
    /**
     * Set directly on the callback thread, so getName reflects the latest callback even before the
     * posted work has run; it starts as BACKGROUND.
     */
    private final AtomicReference<String> appState;
    /**
     * Non-null only between startTimer and cancelTimer, which lets startTimer detect a session
     * already in progress.
     */
    public Timer timer;

    public long updateInterval;
    /**
     * When false, screen tracking is off: switchScreen returns early and no screen views are
     * reported, while user sessions still are.
     */
    public boolean enabled;
    public SeenRecord currentSession;
    /**
     * Holds the record of the screen now shown, opened in switchScreen and closed when the screen
     * changes or the session ends.
     */
    public SeenRecord previousSession;

    private String currentScreen;
    private WorkerThread looperThread;

    public static class SessionManagerBuilder {
        private Context context;
        private ActionMonitor appActionMonitor;
        private TimeTracker timeProvider;
        private SettingsStore configProvider;
        private UserSessionStorage sessionDatabase;
        private JobScheduler2 stream;
        private boolean enabled;

        public SessionManagerBuilder() {
        }

        public SessionManagerBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SessionManagerBuilder setAppActionMonitor(ActionMonitor appActionMonitor) {
            this.appActionMonitor = appActionMonitor;
            return this;
        }

        public SessionManagerBuilder setTimeProvider(TimeTracker timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        public SessionManagerBuilder setConfigProvider(SettingsStore configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        public SessionManagerBuilder setSessionDatabase(UserSessionStorage sessionDatabase) {
            this.sessionDatabase = sessionDatabase;
            return this;
        }

        public SessionManagerBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public SessionManagerBuilder setStream(JobScheduler2 stream) {
            this.stream = stream;
            return this;
        }

        public SessionManager build() {
            Validations.checkNotNull(this.context, "Context");
            Validations.checkNotNull(this.appActionMonitor, "App Action Monitor");
            Validations.checkNotNull(this.timeProvider, "Time Provider");
            Validations.checkNotNull(this.configProvider, "Config Provider");
            Validations.checkNotNull(this.sessionDatabase, "User Session Database");
            Validations.checkNotNull(this.stream, "Stream");

            return new SessionManager(this);
        }
    }

    private SessionManager(SessionManagerBuilder builder) {
        enabled = builder.enabled;
        appActionMonitor = builder.appActionMonitor;
        timeProvider = builder.timeProvider;
        sessionDatabase = builder.sessionDatabase;
        stream = builder.stream;
        appState = new AtomicReference<>("BACKGROUND");
        listener = new ActionMonitor.ActionListener() {
            @Override
            public void onForeground() {
                // The state changes before the work is posted, so a caller reading getName right
                // after the callback sees FOREGROUND.
                appState.set("FOREGROUND");
                looperThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The stored flag makes this first-opening event go out once, across runs,
                        // until storage is reset.
                        if (!sessionDatabase.isFirstOpeningRegistered()) {
                            sessionDatabase.setFirstOpeningRegistered(true);
                            stream.scheduleJob(new EmptyEvent3());
                        }
                        stream.scheduleJob(new StringHolder("FOREGROUND"));
                        // startTimer does nothing if a timer already runs, so repeated foreground
                        // callbacks do not start a second session.
                        startTimer();
                    }
                });
            }

            @Override
            public void onBackground() {
                appState.set("BACKGROUND");
                looperThread.post(new Runnable() {
                    @Override
                    public void run() {
                        endCurrentSession();
                    }
                });
            }

            @Override
            public void onScreenChange(final String screen) {
                looperThread.post(new Runnable() {
                    @Override
                    public void run() {
                        stream.scheduleJob(new ScreenEnterEvent(screen));
                        switchScreen(screen);
                    }
                });
            }

            @Override
            public void onRefresh() {
                looperThread.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshLastSession();
                    }
                });
            }
        };
        updateInterval = getUpdateInterval(builder.configProvider);
    }

    @Override
    public String getName() {
        return appState.get();
    }

    @Override
    public void setHandler(Thread.UncaughtExceptionHandler handler) {
        appActionMonitor.setUncaughtHandler(handler);
        looperThread = new WorkerThread("User Session Manager", handler);
        looperThread.start();
        // Report sessions left in storage from an earlier run
        looperThread.post(new Runnable() {
            @Override
            public void run() {
                // Reads both stored records before clearing anything, so the screen view can name
                // the user session it belonged to.
                SeenRecord userSession = sessionDatabase.getUserSession();
                SeenRecord screenSession = sessionDatabase.getScreenSession();
                if (userSession != null) {
                    stream.scheduleJob(new UserSessionEvent(userSession));
                    sessionDatabase.clearUserSession();
                    // A stored screen session is only reported alongside a stored user session; if
                    // no user session is stored, both records stay in storage.
                    if (enabled && screenSession != null) {
                        stream.scheduleJob(new ScreenViewEvent(screenSession, userSession));
                        sessionDatabase.clearScreenSession();
                    }
                }
            }
        });

        // Attached after the recovery task is posted, so no listener callback can be posted ahead
        // of it.
        appActionMonitor.setListener(listener);
    }

    private void switchScreen(String screen) {
        if (!enabled) {
            return;
        }

        // Entering the same screen again neither closes nor reopens its record.
        if (!screen.equals(currentScreen)) {
            long start;
            // For the first screen of a session, the timer is started if needed and the screen is
            // dated from the session's first-seen time, so screen and session begin together.
            if (currentScreen == null) {
                startTimer();
                start = currentSession.getFirstSeen();
            } else {
                // When the screen changes, the old screen is closed at the same instant the new
                // one opens, so there is no gap between them.
                start = timeProvider.getStartTime();
                previousSession.setLastSeen(start);
                stream.scheduleJob(new ScreenViewEvent(previousSession, currentSession));
                sessionDatabase.clearScreenSession();
            }
            previousSession = new SeenRecord(screen, start, start);
        }
        // Set even when the screen is unchanged, and cleared by endCurrentSession so the next
        // screen counts as the first of a new session.
        currentScreen = screen;
    }

    // The configured interval never goes below the minimum
    private long getUpdateInterval(SettingsStore configProvider) {
        long interval = configProvider.getLong("sess_upd_inter", DEFAULT_UPDATE_INTERVAL_MS);
        // For example, a configured 3000 ms becomes 10000 ms, while 60000 ms is kept.
        return Math.max(interval, MIN_UPDATE_INTERVAL_MS);
    }

    public void markSessionStarted() {
        // Pre-sets the flag checked in onForeground, so the first-opening event is never
        // scheduled.
        sessionDatabase.setFirstOpeningRegistered(true);
    }

    public void stopTracking() {
        // The timer is only created on the worker thread, so it is cancelled there too.
        if (looperThread != null) {
            looperThread.post(new Runnable() {
                @Override
                public void run() {
                    cancelTimer();
                }
            });
        }
        appActionMonitor.clearListener();
        // The listener is removed before start is called on the monitor, so later app callbacks no
        // longer reach this manager.
        appActionMonitor.start();
    }

    private void startTimer() {
        // An existing timer means a session is running, and it must not be replaced by a new id.
        if (timer != null) {
            return;
        }

        timer = new Timer();
        long now = timeProvider.getStartTime();
        // Each session gets a random UUID as its name, with first-seen and last-seen both set to
        // now.
        currentSession = new SeenRecord(UUID.randomUUID().toString(), now, now);
        // Timer callbacks run on the Timer's own thread and only post the save to the worker, so
        // the session is written from a single thread; the first save comes one interval after the
        // start.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                looperThread.post(new Runnable() {
                    @Override
                    public void run() {
                        persistCurrentSession();
                    }
                });
            }
        }, updateInterval, updateInterval);
    }

    private void endCurrentSession() {
        // Stops the periodic save first, so a pending tick cannot store a session that is about to
        // be reported and cleared.
        cancelTimer();
        if (currentSession != null) {
            long now = timeProvider.getStartTime();
            currentSession.setLastSeen(now);
            // The screen and the session end with the same timestamp; the screen view is reported
            // before the user session.
            if (enabled && previousSession != null) {
                previousSession.setLastSeen(now);
                stream.scheduleJob(new ScreenViewEvent(previousSession, currentSession));
                sessionDatabase.clearScreenSession();
            }
            stream.scheduleJob(new UserSessionEvent(currentSession));
            // Nulling the session makes a second background callback report only the BACKGROUND
            // state and no duplicate session.
            currentSession = null;
        }
        stream.scheduleJob(new StringHolder("BACKGROUND"));
        sessionDatabase.clearUserSession();
        currentScreen = null;
    }

    private void refreshLastSession() {
        long now = timeProvider.getStartTime();
        // Saves the open screen with a fresh last-seen time, so a restart can report it through
        // the recovery in setHandler.
        if (enabled && previousSession != null) {
            previousSession.setLastSeen(now);
            sessionDatabase.saveScreenSession(previousSession);
        }
    }

    private void persistCurrentSession() {
        long now = timeProvider.getStartTime();
        // A timer tick that arrives after the session has ended finds null here and saves nothing.
        if (currentSession != null) {
            currentSession.setLastSeen(now);
            sessionDatabase.saveUserSession(currentSession);
        }
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        // Cleared even when already null, so startTimer can always begin a new session after this.
        timer = null;
    }
}
