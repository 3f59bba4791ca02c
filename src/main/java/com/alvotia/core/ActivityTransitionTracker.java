/*
 * Ties a RequestManager trigger to a RemoteFetcher and stores what it fetches in a
 * RemoteConfigStore. start installs startListener on the recognizer and transitionListener on the
 * receiver before registering the recognizer. When the recognizer fires, a task on the executor
 * calls fetch, and the fetch outcome comes back through transitionListener. A success reloads the
 * recognizer and, when the result has a config, saves it and schedules a ValueHolder with it; a
 * failure is passed to the recognizer's onFailure. Each of these steps, and stop, is scheduled on
 * the executor under the class name and the REMOTE_CONFIGURATION value.
 */
package com.alvotia.core;

public class ActivityTransitionTracker implements Monitor {
    private static final String logTag = AlvotiaLogger.tagFor(Monitor.class);
    private static final String className = ActivityTransitionTracker.class.getSimpleName();
    private final RemoteConfigStore transitionSource;
    private final RemoteFetcher transitionReceiver;
    private final JobScheduler2 executor;
    private final RequestManager recognizer;
    public ListenerRegistry transitionListener;
    public Callback2 startListener;

    @Override
    public void stop() {
        // Asks the recognizer to sync with true, scheduled on the executor like every other step
        // in this class.
        executor.scheduleTask(className, SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION, new Runnable() {
            @Override
            public void run() {
                getRecognizer(ActivityTransitionTracker.this).sync(true);
            }
        });
    }

    @Override
    public RemoteConfigData getState() {
        // Reads from the store on each call; nothing is cached in this class.
        return transitionSource.loadConfig();
    }

    private ActivityTransitionTracker(ActivityTransitionTrackerBuilder builder) {
        executor = ActivityTransitionTrackerBuilder.getExecutor(builder);
        transitionSource = ActivityTransitionTrackerBuilder.getTransitionSource(builder);
        transitionReceiver = ActivityTransitionTrackerBuilder.getTransitionReceiver(builder);
        recognizer = ActivityTransitionTrackerBuilder.getRecognizer(builder);
        // Created once in the constructor so start can hand the same instances to the
        // collaborators; both forward to private handlers that schedule the real work on the
        // executor instead of doing it on the calling thread.
        transitionListener = new ListenerRegistry() {
            @Override
            public void onSuccess(final RemoteConfigData info) {
                handleTransition(info);
            }
            
            @Override
            public void onFailure(final AlvotiaException error) {
                handleError(error);
            }
        };
        startListener = new Callback2() {
            @Override
            public void run() {
                executor.scheduleTask(className, SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION, new Runnable() {
                    @Override
                    public void run() {
                        transitionReceiver.fetch();
                    }
                });
            }
        };
    }

    @Override
    public void start() {
        // Listeners are installed before registerListener, so the recognizer and receiver already
        // hold them when registration starts.
        recognizer.setListener(startListener);
        transitionReceiver.setListener(transitionListener);
        recognizer.registerListener();
    }

    private void handleTransition(final RemoteConfigData info) {
        executor.scheduleTask(className, SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION, new Runnable() {
            @Override
            public void run() {
                getRecognizer(ActivityTransitionTracker.this).reload();
                // A result without a config still reloads the recognizer but is neither saved nor
                // scheduled.
                if (info.getConfig() != null) {
                    getTransitionSource(ActivityTransitionTracker.this).saveConfig(info);
                    executor.schedule(new ValueHolder(info));
                }

            }
        });
    }

    private void handleError(final AlvotiaException error) {
        executor.scheduleTask(className, SetLanleLioTipsAvailableUseCase.REMOTE_CONFIGURATION, new Runnable() {
            @Override
            public void run() {
                getRecognizer(ActivityTransitionTracker.this).onFailure(error);
            }
        });
    }

    /**
     * build checks nothing; all four collaborators must be set, since start and the scheduled
     * tasks call methods on them.
     */
    public static class ActivityTransitionTrackerBuilder {
        private RemoteConfigStore transitionSource;
        private RemoteFetcher transitionReceiver;
        private RequestManager recognizer;
        private JobScheduler2 executor;

        public ActivityTransitionTrackerBuilder() {
        }

        public ActivityTransitionTrackerBuilder setExecutor(JobScheduler2 executor) {
            this.executor = executor;
            return this;
        }


        public ActivityTransitionTrackerBuilder setTransitionReceiver(RemoteFetcher transitionReceiver) {
            this.transitionReceiver = transitionReceiver;
            return this;
        }

        public ActivityTransitionTrackerBuilder setTransitionSource(RemoteConfigStore transitionSource) {
            this.transitionSource = transitionSource;
            return this;
        }

        public ActivityTransitionTrackerBuilder setRecognizer(RequestManager recognizer) {
            this.recognizer = recognizer;
            return this;
        }

        public ActivityTransitionTracker build() {
            return new ActivityTransitionTracker(this);
        }


        public static RemoteConfigStore getTransitionSource(ActivityTransitionTrackerBuilder instance){
            return instance.transitionSource;
        }


        public static RemoteFetcher getTransitionReceiver(ActivityTransitionTrackerBuilder instance){
            return instance.transitionReceiver;
        }


        public static RequestManager getRecognizer(ActivityTransitionTrackerBuilder instance){
            return instance.recognizer;
        }


        public static JobScheduler2 getExecutor(ActivityTransitionTrackerBuilder instance){
            return instance.executor;
        }

    }

    /**
     * Static accessors used by the anonymous runnables to reach the outer instance's
     * collaborators.
     */
    public static RemoteConfigStore getTransitionSource(ActivityTransitionTracker instance){
        return instance.transitionSource;
    }


    public static RemoteFetcher getTransitionReceiver(ActivityTransitionTracker instance){
        return instance.transitionReceiver;
    }


    public static RequestManager getRecognizer(ActivityTransitionTracker instance){
        return instance.recognizer;
    }


    public static JobScheduler2 getExecutor(ActivityTransitionTracker instance){
        return instance.executor;
    }

}
