/*
 * Listens on the event bus for movement-state transitions, geofence events, prediction-config
 * changes, limited-mode signals and location-permission changes, and answers by dispatching
 * geofencing and GPS-scan requests. A stationary state with a GPS fix gets a geofence whose radius
 * grows after dwelling; a transit state gets a dwell geofence sized by TransitRadiusCalculator.
 * Each path is gated by remote flags, consent, battery and location permission, falling back to a
 * stop request. currentVisit and dwelling carry state between events; init registers the listeners
 * and onStop removes them and resets that state.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class VisitsPredictor extends LifecycleController {

    /**
     * Default geofence radius when "radius" is not set remotely, and the default cap for the
     * doubled dwelling radius.
     */
    public static final int DEFAULT_RADIUS_METERS = 350;
    public static final int MAX_RADIUS_METERS = 2800;

    /**
     * Defaults for the boolean remote flags: vp_en defaults to enabled, while sg_en and tg_en
     * default to disabled, so both geofence kinds stay off unless remote config turns them on.
     */
    public static final boolean FLAG_ENABLED_DEFAULT = true;
    public static final boolean FLAG_LEGACY_OFF = false;
    public static final boolean FLAG_DISABLED = false;

    private static final String TAG = AlvotiaLogger.tagFor(VisitsPredictor.class);

    /**
     * Only used for the timestamp of the wake-up event sent on each geofence event.
     */
    private final TimeTracker locationSource;
    private final ConsentManager deviceState;
    /**
     * Supplies the current StateTransition session and persists the last radius score between
     * geofence placements.
     */
    private final EventQueueState visitStore;
    private final ConnectivityChecker powerMonitor;
    private final SettingsStore remoteConfig;

    /**
     * Replaced by updateConfig only when a differing config arrives; the comparison relies on
     * VisitPredictionConfig equality.
     */
    public VisitPredictionConfig predictionConfig;
    public TransitRadiusCalculator distanceCalculator;

    /**
     * Fix of the last monitored visit or transit point; startPrediction re-arms a geofence around
     * it, and onStop clears it.
     */
    public GpsFix currentVisit;

    /**
     * Set by a geofence event of transition type 2 during a stationary session and read by
     * computeRadius on the next monitorVisit, which then resets it.
     */
    public boolean dwelling;

    // Listeners

    public ServiceLocationListener<LimitedModeEvent> resetListener;
    public ServiceLocationListener<NoOpEvent> predictionListener;
    public ServiceLocationListener<ItemBatch> emptyListener;
    public ServiceLocationListener<GpsScanEvent> dwellListener;
    public ServiceLocationListener<StateTransition> visitListener;
    public ServiceLocationListener<GeofencingEventWrapper> geofenceListener;
    public ServiceLocationListener<LocationPermissionEvent> stateListener;

    /**
     * Defaults in milliseconds: 300000 for loitering, 86400000 for geofence lifetime and 420000
     * for responsiveness, each overridable by remote config.
     */
    public static final long DWELL_TIME_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public static final long GEOFENCE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(1);
    public static final int RESPONSIVENESS_DELAY_MILLIS = (int) TimeUnit.MINUTES.toMillis(7);

    /**
     * Collects constructor dependencies; the static getters let the VisitsPredictor constructor
     * read them, and any dependency never set is stored as null.
     */
    public static class Builder {
        private final JobScheduler2 baseConfig;
        private final Context context;
        private TimeTracker sensorSource;
        private ConsentManager stateSource;
        private EventQueueState visitStore;
        private ConnectivityChecker powerMonitor;
        private SettingsStore remoteConfig;

        public Builder(Context context, JobScheduler2 baseConfig) {
            this.context = context;
            this.baseConfig = baseConfig;
        }

        public static JobScheduler2 getBaseConfig(Builder builder) {
            return builder.baseConfig;
        }

        public Builder setSensorSource(TimeTracker sensorSource) {
            this.sensorSource = sensorSource;
            return this;
        }

        public Builder setStateSource(ConsentManager stateSource) {
            this.stateSource = stateSource;
            return this;
        }

        public Builder setVisitStore(EventQueueState visitStore) {
            this.visitStore = visitStore;
            return this;
        }

        public Builder setPowerMonitor(ConnectivityChecker powerMonitor) {
            this.powerMonitor = powerMonitor;
            return this;
        }

        public Builder setRemoteConfig(SettingsStore remoteConfig) {
            this.remoteConfig = remoteConfig;
            return this;
        }

        public VisitsPredictor build() {
            return new VisitsPredictor(this);
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static TimeTracker getSensorSource(Builder builder) {
            return builder.sensorSource;
        }

        public static ConsentManager getStateSource(Builder builder) {
            return builder.stateSource;
        }

        public static SettingsStore getRemoteConfig(Builder builder) {
            return builder.remoteConfig;
        }

        public static EventQueueState getVisitStore(Builder builder) {
            return builder.visitStore;
        }

        public static ConnectivityChecker getPowerMonitor(Builder builder) {
            return builder.powerMonitor;
        }
    }

    public VisitsPredictor(Builder builder) {
        super(Builder.getBaseConfig(builder));

        // The application context is registered before anything else, since hasLocationPermission
        // later reads it from AppContextHolder.
        AppContextHolder.init(Builder.getContext(builder));
        this.locationSource = Builder.getSensorSource(builder);
        this.deviceState = Builder.getStateSource(builder);
        this.remoteConfig = Builder.getRemoteConfig(builder);
        this.visitStore = Builder.getVisitStore(builder);
        this.powerMonitor = Builder.getPowerMonitor(builder);
        // Uses the config derived from remote settings, or a default VisitPredictionConfig when
        // none is returned.
        this.predictionConfig = loadConfig();
        this.distanceCalculator = new TransitRadiusCalculator(this.remoteConfig);
        // Request listener attached to geofence requests; it ignores both outcomes.
        this.emptyListener = new ServiceLocationListener<>(new EventHandler3<ItemBatch>(this) {
            @Override public void handleError(ServiceError error) { }

            @Override public void handleEvent(ItemBatch event) { }
        });
        this.geofenceListener = new ServiceLocationListener<>(new AbstractEventSink<GeofencingEventWrapper>(this) {

            @Override public void handleEvent(GeofencingEventWrapper event) {
                if (canPredict(VisitsPredictor.this) && hasLocationPermission()) {
                    handleGeofence(VisitsPredictor.this, event);
                }
            }
        });
        // Receives the GPS scan requested by processVisit for a stationary visit without a fix,
        // and monitors that fix once one arrives and gating passes.
        this.dwellListener = new ServiceLocationListener<>(new AbstractEventHandler(this) {
            @Override public void onStatus(ServiceError error) { }

            @Override public void onEvent(GpsScanEvent event) {
                if (canPredict(VisitsPredictor.this) && hasLocationPermission() && event.getGpsFix() != null) {
                    startGeofence(VisitsPredictor.this, event.getGpsFix());
                }
            }
        });
        this.visitListener = new ServiceLocationListener<>(new AbstractEventSink<StateTransition>(this) {
            @Override public void handleEvent(StateTransition event) {
                if (canPredict(VisitsPredictor.this) && hasLocationPermission()) {
                    handleVisit(VisitsPredictor.this, event);
                }
            }
        });
        this.predictionListener = new ServiceLocationListener<>(new AbstractEventSink<NoOpEvent>(this) {
            @Override public void handleEvent(NoOpEvent event) {
                // The cast relies on this listener being registered for PredictionModeEvent in
                // init.
                applyConfig(VisitsPredictor.this, ((PredictionModeEvent)event).getPredictionConfig());
            }
        });
        this.resetListener = new ServiceLocationListener<>(new AbstractEventSink<LimitedModeEvent>(this) {
            @Override
            public void handleEvent(LimitedModeEvent event) {
                triggerRefresh(VisitsPredictor.this);
            }
        });
        this.stateListener = new ServiceLocationListener<>(new AbstractEventSink<LocationPermissionEvent>(this) {
            @Override public void handleEvent(LocationPermissionEvent event) {
                // An unchanged permission state, missing permission or failed gating all lead to a
                // stop request through onPause.
                if (hasLocationPermission() && canPredict(VisitsPredictor.this) && event.isChanged()) {
                    GeofencingRequest2 request = new GeofencingRequest2.GeofencingRequestBuilder()
                            .setEventType(1)
                            .setGeofencingListenerAttributes(geofenceListener)
                            .build();

                    handleLocation(VisitsPredictor.this, request);
                } else {
                    VisitsPredictor.this.onPause();
                }
            }
        });
    }

    /**
     * Static forwarders used by the listeners; each calls the matching instance method with its
     * argument unchanged.
     */
    public static void handleVisit(VisitsPredictor visitsPredictor, StateTransition visit) {
        visitsPredictor.processVisit(visit);
    }

    public static boolean canPredict(VisitsPredictor visitsPredictor) {
        return visitsPredictor.isPredictionAllowed();
    }

    private VisitPredictionConfig loadConfig() {
        VisitPredictionConfig vpConfig = TransitionConfigData.fromSettings(remoteConfig);
        return vpConfig != null ? vpConfig : new VisitPredictionConfig();
    }

    /**
     * Not dwelling, the radius is the remote "radius" value, 350 by default. Dwelling, it doubles
     * the stored score capped by "max_radius": score 400 gives 800, 1500 gives 3000 capped to
     * 2800, and score 0 falls back to the default. The result is stored, so repeated dwells grow
     * 350, 700, 1400, 2800.
     */
    private float computeRadius() {
        float currentScore, score;

        int defaultRadius = remoteConfig.getInt("radius", DEFAULT_RADIUS_METERS);

        float calculatedRadius = defaultRadius;

        if (dwelling) {
            currentScore = visitStore.getScore();
            calculatedRadius = currentScore > 0 ? currentScore * 2 : defaultRadius;
            score = Math.min(remoteConfig.getInt("max_radius", MAX_RADIUS_METERS), calculatedRadius);
        } else {
            score = defaultRadius;
        }

        visitStore.setScore(score);

        return score;
    }

    /**
     * Prediction needs the vp_en flag (on by default), an active consent state and an acceptable
     * battery.
     */
    private boolean isPredictionAllowed() {
        return remoteConfig.getBoolean(
                "vp_en",
                FLAG_ENABLED_DEFAULT) && deviceState.isActive() && isBatteryOk();
    }

    private void refreshPrediction() {
        if (isPredictionAllowed() && hasLocationPermission()) {
            startPrediction();
        } else {
            onPause();
        }
    }

    /**
     * Re-arms the geofence around the remembered fix only while the stored session is stationary;
     * a null session or no remembered fix does nothing.
     */
    private void startPrediction() {
        StateTransition state = visitStore.getSession();
        if (state == null) return;

        if (state.getCurrentState().isStationary() && currentVisit != null) {
            monitorVisit(currentVisit);
        }
    }

    /**
     * Type-2 geofencing request bound to geofenceListener, sent whenever gating fails and before a
     * new geofence is placed.
     */
    private void sendStopRequest() {
        GeofencingRequest2 request = new GeofencingRequest2.GeofencingRequestBuilder()
                .setEventType(2)
                .setGeofencingListenerAttributes(geofenceListener)
                .build();

        dispatch(request);
    }

    /**
     * Bus events reach this predictor only after these registrations; dwellListener and
     * emptyListener are not registered on the bus but attached to individual requests.
     */
    @Override public void init() {
        super.init();
        bus.addListener(PredictionModeEvent.class, predictionListener);
        bus.addListener(StateTransition.class, visitListener);
        bus.addListener(GeofencingEventWrapper.class, geofenceListener);
        bus.addListener(LimitedModeEvent.class, resetListener);
        bus.addListener(LocationPermissionEvent.class, stateListener);
    }

    @Override public void onReady() {
        GeofencingRequest2 request;

        // With both geofence kinds disabled a stop request goes out first; the type-1 request
        // below is still sent if gating passes.
        if (!isTransitGeofenceEnabled() && !isSignificantGeofenceEnabled()) {
            sendStopRequest();
        }

        if (isPredictionAllowed() && hasLocationPermission()) {
            request = new GeofencingRequest2.GeofencingRequestBuilder()
                    .setEventType(1)
                    .setGeofencingListenerAttributes(geofenceListener)
                    .build();

            dispatch(request);
        } else {
            onPause();
        }
    }

    /**
     * Unregisters every bus listener added in init, clears the visit state and then calls the
     * inherited start().
     */
    @Override public void onStop() {
        bus.removeListener(StateTransition.class, visitListener);
        bus.removeListener(PredictionModeEvent.class, predictionListener);
        bus.removeListener(GeofencingEventWrapper.class, geofenceListener);
        bus.removeListener(LimitedModeEvent.class, resetListener);
        bus.removeListener(LocationPermissionEvent.class, stateListener);

        this.currentVisit = null;
        this.dwelling = false;

        start();
    }

    @Override
    public void onPause() {
        sendStopRequest();
    }

    public static void applyConfig(VisitsPredictor visitsPredictor, VisitPredictionConfig visitPredictionConfig) {
        visitsPredictor.updateConfig(visitPredictionConfig);
    }

    private void processVisit(StateTransition visit) {
        GpsFix fix;

        // A stationary state without a fix triggers an active GPS scan; its result comes back
        // through dwellListener to monitorVisit.
        if (isPendingVisit(visit)) {
            dispatch(GpsScanRequest.withActiveMode(dwellListener));
            return;
        }

        MovementState state = visit.getCurrentState();

        LocationResult2 locationResult;

        // Nothing happens unless the fingerprint carries both a location fix and a GPS fix.
        if ((locationResult = state.getFingerprint()) != null && locationResult.getLocationFix() != null &&
                (fix = locationResult.getLocationFix().getGpsFix()) != null) {

            // The stop request goes out before the flags are checked, so a disabled flag still
            // leaves a stop request sent.
            sendStopRequest();

            if (state.isInTransit()) {
                if (isTransitGeofenceEnabled()) {
                    // handleTransition relies on the fix checks above before it dereferences the
                    // current location fix.
                    handleTransition(state, visit.getPreviousState());
                }
            } else if (state.isStationary() && isSignificantGeofenceEnabled()) {
                monitorVisit(fix);
            }
        }
    }

    public static void triggerRefresh(final VisitsPredictor visitsPredictor) {
        visitsPredictor.refreshPrediction();
    }

    public static void handleLocation(VisitsPredictor visitsPredictor, Marker3 visit) {
        visitsPredictor.dispatch(visit);
    }

    public static void handleGeofence(VisitsPredictor visitsPredictor, GeofencingEventWrapper geofence) {
        visitsPredictor.onGeofenceEvent(geofence);
    }

    public static void startGeofence(VisitsPredictor visitsPredictor, GpsFix event) {
        visitsPredictor.monitorVisit(event);
    }

    /**
     * Adds a geofence to a previously detected stationary gpsFix
     */
    private void monitorVisit(GpsFix event) {
        if (!isSignificantGeofenceEnabled()) return;

        this.currentVisit = event;
        // The radius is computed before dwelling is reset, so a dwell recorded since the last
        // placement enlarges this geofence once.
        double radius = computeRadius();

        // initialize dwell false as we started the visit monitor anew
        this.dwelling = false;

        Geofence2 geofence = buildGeofence(currentVisit.getLatitude(), currentVisit.getLongitude(), radius, false);

        GeofencingRequest2 request = new GeofencingRequest2.GeofencingRequestBuilder()
                .setEventType(1)
                .setRequestListenerAttributes(emptyListener)
                .setGeofencingListenerAttributes(geofenceListener)
                .setGeofences(Collections.singletonList(geofence))
                .build();

        dispatch(request);
    }

    private void handleTransition(MovementState currentState, MovementState previousState) {
        if (!isTransitGeofenceEnabled()) { return; }

        LocationResult2 currentResult = currentState.getFingerprint();
        if (currentResult == null) return;
        LocationResult2 previousResult = previousState != null ? previousState.getFingerprint() : null;

        // schedule the enqueue of a PredictedGeofence
        PredictedGeofenceEvent predictedGeofenceEvent = distanceCalculator.calculate(previousResult, currentResult);
        // The predicted event is dispatched before the geofence request, and its radius sizes the
        // dwell geofence.
        dispatch(predictedGeofenceEvent);
        final double radius = predictedGeofenceEvent.getGeofenceRadius();

        // currentVisit becomes the transit fix, so a later startPrediction in a stationary session
        // re-arms around this point.
        currentVisit = currentResult.getLocationFix().getGpsFix();

        Geofence2 geofence = buildGeofence(currentVisit.getLatitude(), currentVisit.getLongitude(), radius, true);

        GeofencingRequest2 request = new GeofencingRequest2.GeofencingRequestBuilder()
                .setEventType(1)
                .setRequestListenerAttributes(emptyListener)
                .setGeofencingListenerAttributes(geofenceListener)
                .setGeofences(Collections.singletonList(geofence))
                .build();

        dispatch(request);
    }

    /**
     * fireOnDwell picks the transition flags (6 or 2), the geofence id and whether a loitering
     * delay from "dwell_time" is set; the two ids keep dwell and non-dwell geofences distinct.
     * Expiry is the current elapsed realtime plus "geofence_duration", one day by default, and the
     * long loitering setting is cast to int.
     */
    public Geofence2 buildGeofence(double latitude, double longitude, double radius, boolean fireOnDwell) {
        final int flags = fireOnDwell ? 6 : 2;

        Geofence2.Builder builder = Geofence2.newBuilder();

        if (fireOnDwell) {
            builder.setLoiteringDelay((int) remoteConfig.getLong("dwell_time", DWELL_TIME_MILLIS));
        }

        return builder.setGeofenceId(fireOnDwell ? "visits_predictor_dwell_geofence_id" : "visits_predictor_geofence_id")
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setRadius(radius)
                .setExpirationDate(SystemClock.elapsedRealtime() + remoteConfig.getLong("geofence_duration", GEOFENCE_DURATION_MILLIS))
                .setTriggeringTransitionTypes(flags)
                .setMonitoredTransitions(flags)
                .setInitialTriggerTransitions(flags)
                .setResponsivenessDelay(remoteConfig.getInt("responsiveness_delay", RESPONSIVENESS_DELAY_MILLIS))
                .build();
    }

    /**
     * Checks whether the transition is stationary but has no known gpsFix yet.
     *
     * @param visit A StateTransition event
     * @return True if the current transition is pending the detection of a gpsFix
     */
    private boolean isPendingVisit(StateTransition visit) {
        MovementState state = visit.getCurrentState();
        LocationResult2 location;

        return state.isStationary() && ((location = state.getFingerprint()) == null || location.getLocationFix() == null);
    }

    /**
     * Every non-null geofence event sends a wake-up trigger stamped with the location source's
     * start time, whether or not a session exists.
     */
    private void onGeofenceEvent(GeofencingEventWrapper geofencingEvent) {
        if (geofencingEvent == null) return;

        WakeUpTriggerEvent alarmEvent = new WakeUpTriggerEvent.Builder()
                .setTriggerType("geofence")
                .setTimestamp(locationSource.getStartTime())
                .setGeofenceTransitionType(geofencingEvent.getTransitionType())
                .build();

        dispatch(alarmEvent);

        StateTransition state = visitStore.getSession();

        if (state == null) return;

        // Only transition type 2 in a stationary session marks dwelling; this method only ever
        // sets the flag, never clears it.
        if (state.getCurrentState().isStationary() && geofencingEvent.getTransitionType() == 2) {
            this.dwelling = true;
        }
    }

    private void updateConfig(VisitPredictionConfig visitPredictionConfig) {
        // An equal config is ignored; a new one is stored and then either re-arms prediction or
        // sends a stop request depending on gating.
        if (!this.predictionConfig.equals(visitPredictionConfig)) {
            this.predictionConfig = visitPredictionConfig;
            if (isPredictionAllowed() && hasLocationPermission()) {
                startPrediction();
            } else {
                this.onPause();
            }
        }
    }

    private boolean isBatteryOk() {
        return this.powerMonitor.isBatteryOk();
    }

    /**
     * Reads the context registered in the constructor.
     */
    public boolean hasLocationPermission() {
        return LocationGate.isEnabledAndActive(AppContextHolder.getAppContext());
    }

    public boolean isSignificantGeofenceEnabled() {
        return remoteConfig.getBoolean("sg_en", FLAG_DISABLED);
    }

    public boolean isTransitGeofenceEnabled() {
        return remoteConfig.getBoolean("tg_en", FLAG_DISABLED);
    }
}
