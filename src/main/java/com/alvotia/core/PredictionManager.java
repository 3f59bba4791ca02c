/*
 * Keeps the current VisitPredictionConfig and broadcasts it as a PredictionModeEvent. It starts
 * from the config saved in EventQueueState, or from settings when that config is missing or stale.
 * While prediction is enabled, it runs Wi-Fi scan, geofence and prediction-rate events through
 * ScanCoordinator and adopts the result when shouldUpdate allows, persisting each adopted config
 * with its trigger type and an elapsedRealtime timestamp. init and onResume register the bus
 * listeners, onReady and onResume publish the config, and onStop removes the listeners and clears
 * listenersRegistered.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class PredictionManager extends LifecycleController {
    public static final boolean ENABLED = true;
    /**
     * Four hours, or 14,400,000 ms; this is the age threshold restoreState uses to decide whether
     * the saved config is stale.
     */
    public static final long STALE_THRESHOLD_MILLIS = TimeUnit.HOURS.toMillis(4);
    private static final String LOG_TAG = AlvotiaLogger.tagFor(PredictionManager.class);
    private final ConsentManager consentManager;
    private final EventQueueState eventQueueState;
    private final SettingsStore settingsStore;
    public ServiceLocationListener<VisitsModeRequest> visitsModeListener;
    public ServiceLocationListener<WifiScanEvent2> wifiScanListener;
    public ServiceLocationListener<PredictedGeofenceEvent> geofenceListener;
    public ServiceLocationListener<PredictionRateEvent> rateListener;
    public ScanCoordinator coordinator;
    /**
     * publishConfig sets this and onStop clears it; onResume registers listeners and publishes
     * only while it is false.
     */
    public boolean listenersRegistered;
    /**
     * The config last adopted; it is passed to the coordinator and sent in every
     * PredictionModeEvent.
     */
    public VisitPredictionConfig currentState;

    private PredictionManager(PredictionManagerBuilder builder) {
        super(PredictionManagerBuilder.getScheduler(builder));
        AppContextHolder.init(PredictionManagerBuilder.getContext(builder));
        this.consentManager = PredictionManagerBuilder.getConsentManager(builder);
        this.eventQueueState = PredictionManagerBuilder.getEventQueueState(builder);
        this.settingsStore = PredictionManagerBuilder.getSettingsStore(builder);

        coordinator = new ScanCoordinator.Builder()
                .withSource(eventQueueState)
                .withContext(PredictionManagerBuilder.getContext(builder))
                .withSettings(PredictionManagerBuilder.getSettingsStore(builder))
                .build();

        // Gives currentState a value from settings at construction, before init restores the
        // persisted config.
        loadConfigFromSettings();

        // Answers a mode request by sending the current config only to the listener named in the
        // request's attributes.
        visitsModeListener = new ServiceLocationListener<>(new AbstractEventSink<VisitsModeRequest>(this) {
            @Override
            public void handleEvent(VisitsModeRequest event) {
                notifyListener(event.getListenerAttributes());
            }
        });

        wifiScanListener = new ServiceLocationListener<>(new AbstractEventSink<WifiScanEvent2>(this) {
            @Override
            public void handleEvent(WifiScanEvent2 event) {
                if (event != null) {
                    applyMarker(event, TriggerType.WIFI);
                }
            }
        });

        geofenceListener = new ServiceLocationListener<>(new AbstractEventSink<PredictedGeofenceEvent>(this) {
            @Override
            public void handleEvent(PredictedGeofenceEvent event) {
                if (event != null) {
                    applyMarker(event, TriggerType.USER_MOVEMENT);
                }
            }
        });

        rateListener = new ServiceLocationListener<>(new AbstractEventSink<PredictionRateEvent>(this) {
            @Override
            public void handleEvent(PredictionRateEvent event) {
                if (event != null) {
                    applyMarker(event, TriggerType.PREDICTION_RATE);
                }
            }
        });
    }

    private void registerListeners() {
        bus.addListener(VisitsModeRequest.class, visitsModeListener);
        bus.addListener(WifiScanEvent2.class, wifiScanListener);
        bus.addListener(PredictedGeofenceEvent.class, geofenceListener);
        bus.addListener(PredictionRateEvent.class, rateListener);
    }

    private boolean isPredictionEnabled() {
        // Prediction requires both the "vmm_en" setting (default true) and
        // consentManager.isRequired() to be true.
        return settingsStore.getBoolean("vmm_en", true) && consentManager.isRequired();
    }

    private void restoreState() {
        currentState = eventQueueState.getSensorState();

        long lastTimestamp = eventQueueState.getLastTime();
        long currentTimestamp = SystemClock.elapsedRealtime();
        // The saved config counts as stale when either TimeUtils check on its saved timestamp is
        // true; hasElapsed uses the four-hour threshold.
        boolean isBefore = TimeUtils.isBefore(lastTimestamp, currentTimestamp);
        boolean isOutdated = TimeUtils.hasElapsed(lastTimestamp, currentTimestamp, STALE_THRESHOLD_MILLIS);

        boolean stale = isOutdated || isBefore;

        // A missing or stale config is replaced from settings and persisted with trigger CONFIG at
        // the current elapsedRealtime, so the next restore sees a fresh timestamp.
        if (currentState == null || stale) {
            loadConfigFromSettings();
            persistState(currentState, TriggerType.CONFIG, currentTimestamp);
        }
    }

    private void publishConfig() {
        dispatch(new PredictionModeEvent(currentState));
        listenersRegistered = true;
    }

    @Override
    public void init() {
        super.init();
        // The state is restored before listeners are registered, so the first event handled
        // already sees a restored or settings-based config.
        restoreState();
        if (isPredictionEnabled()) {
            registerListeners();
        }
    }

    @Override
    public void onResume() {
        if (isPredictionEnabled()) {
            if (!listenersRegistered) {
                registerListeners();
                publishConfig();
            }

            // Settings are reread on every resume. Through shouldUpdate with CONFIG, a change is
            // adopted only if currentState is null or getLevel() returns CONFIG.
            VisitPredictionConfig config = TransitionConfigData.fromSettings(settingsStore);
            if (shouldUpdate(config, TriggerType.CONFIG)) {
                currentState = config;
                persistState(config, TriggerType.CONFIG, SystemClock.elapsedRealtime());
                dispatch(new PredictionModeEvent(currentState));
            }
        }
    }

    @Override
    public void onReady() {
        if (isPredictionEnabled()) {
            publishConfig();
        }
    }

    @Override
    public void onStop() {
        // Removing all four listeners and clearing the flag lets the next onResume register them
        // and publish again.
        bus.removeListener(VisitsModeRequest.class, visitsModeListener);
        bus.removeListener(WifiScanEvent2.class, wifiScanListener);
        bus.removeListener(PredictedGeofenceEvent.class, geofenceListener);
        bus.removeListener(PredictionRateEvent.class, rateListener);
        listenersRegistered = false;
        start();
    }

    @Override
    public void onPause() {

    }

    private void notifyListener(ServiceLocationListener<NoOpEvent> target) {
        dispatch(new PredictionModeEvent(currentState), Collections.singleton(target));
    }

    /**
     * The coordinator computes a candidate from the event and currentState. An accepted candidate
     * is stored, persisted with this trigger and broadcast to all listeners; a rejected one
     * changes nothing.
     */
    private void applyMarker(Marker3 event, @TriggerType int triggerType) {
        coordinator.dispatch(event, currentState);
        VisitPredictionConfig newState = coordinator.getResult();
        if (shouldUpdate(newState, triggerType)) {

            currentState = newState;
            persistState(currentState, triggerType, SystemClock.elapsedRealtime());
            dispatch(new PredictionModeEvent(currentState));
        }
    }

    /**
     * Writes the config, trigger type and timestamp to EventQueueState; restoreState later reads
     * the config back with getSensorState.
     */
    private void persistState(VisitPredictionConfig config, @TriggerType int triggerType, long timestamp) {
        eventQueueState.setSensorState(config);
        eventQueueState.setCount(triggerType);
        eventQueueState.setDuration(timestamp);
    }

    /**
     * Accepts a non-null update when no config exists yet, or when it differs by equals and the
     * trigger counts as a change. A trigger other than CONFIG always counts; a CONFIG trigger
     * counts only when getLevel() returns CONFIG. For example, with level 2 (WIFI) a differing
     * settings config from onResume is rejected, while a differing config from a WIFI trigger is
     * accepted.
     */
    private boolean shouldUpdate(VisitPredictionConfig update, @TriggerType int triggerType) {
        int level = eventQueueState.getLevel();
        boolean isChanged = triggerType != TriggerType.CONFIG || level == TriggerType.CONFIG;
        return update != null && (currentState == null || (isChanged && !currentState.equals(update)));
    }

    /**
     * Maps a trigger constant to a bracketed label; values not listed, such as 3, give
     * "[Unknown]".
     */
    private String triggerTypeLabel(int triggerType) {
        switch (triggerType) {
            case TriggerType.CONFIG:
                return "[Config]";
            case TriggerType.WIFI:
                return "[Wifi]";
            case TriggerType.USER_MOVEMENT:
                return "[User Movement]";
            case TriggerType.PREDICTION_RATE:
                return "[Prediction Rate]";
        }

        return "[Unknown]";
    }

    private void loadConfigFromSettings() {
        currentState = TransitionConfigData.fromSettings(settingsStore);
    }

    /**
     * Source-only int constants for the trigger passed to applyMarker, persistState and
     * shouldUpdate; the values are 1, 2, 4 and 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerType {
        int CONFIG = 1;
        int WIFI = 2;
        int USER_MOVEMENT = 4;
        int PREDICTION_RATE = 5;
    }

    /**
     * Takes the context and scheduler in its constructor and the consent manager, event queue
     * state and settings store through setters. PredictionManager's constructor reads all five
     * through the static getters.
     */
    public static class PredictionManagerBuilder {
        private final Context context;
        private final JobScheduler2 scheduler;
        private ConsentManager consentManager;
        private EventQueueState eventQueueState;
        private SettingsStore settingsStore;

        public PredictionManagerBuilder(Context context, JobScheduler2 scheduler) {
            this.context = context;
            this.scheduler = scheduler;
        }

        public static JobScheduler2 getScheduler(PredictionManagerBuilder builder) {
            return builder.scheduler;
        }

        public PredictionManagerBuilder withConsentManager(ConsentManager consentManager) {
            this.consentManager = consentManager;
            return this;
        }

        public PredictionManagerBuilder withEventQueueState(EventQueueState eventQueueState) {
            this.eventQueueState = eventQueueState;
            return this;
        }

        public PredictionManagerBuilder withSettingsStore(SettingsStore settingsStore) {
            this.settingsStore = settingsStore;
            return this;
        }

        public PredictionManager build() {
            return new PredictionManager(this);
        }

        public static Context getContext(PredictionManagerBuilder builder) {
            return builder.context;
        }

        public static ConsentManager getConsentManager(PredictionManagerBuilder builder) {
            return builder.consentManager;
        }

        public static EventQueueState getEventQueueState(PredictionManagerBuilder builder) {
            return builder.eventQueueState;
        }

        public static SettingsStore getSettingsStore(PredictionManagerBuilder builder) {
            return builder.settingsStore;
        }
    }
}
