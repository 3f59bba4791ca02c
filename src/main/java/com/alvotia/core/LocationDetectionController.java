/*
 * Drives visit detection from activity updates and location snapshots. Activity events and
 * snapshot results arrive through listeners, each gated by isTrackingEnabled, and feed
 * currentEvent, which processTransition merges with currentState through the Merger.
 * processTransition itself dispatches arrival, departure and localization VisitEvents and updates
 * the stored location, while updateState and applyLocation commit, dispatch and persist the
 * resulting StateTransition when shouldReport allows. cacheState tracks whether a snapshot request
 * is pending or has succeeded, and that gates each new FingerprintRequestEvent. onStop removes the
 * snapshot and permission listeners and clears the session fields.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

// Detects arrivals, departures and localizations from activity and location updates
public class LocationDetectionController extends LifecycleController {
  private static final String TAG = AlvotiaLogger.tagFor(LocationDetectionController.class);
  /**
   * Turns on the pending and success guard in requestLocationUpdate; with false, every call would
   * issue a new request.
   */
  private static final boolean USE_CACHE = true;
  /**
   * Default cap on localizations sent while in transit, overridden by the
   * transit_localization_limit setting.
   */
  private static final int MAX_TRANSIT_LOCALIZATIONS = 10;

  public static final boolean LOGGING_ENABLED = false;
  public static final int MAX_RETRIES = 10;
  /**
   * Three minutes, or 180,000 ms: the age limit for accepting a snapshot and the window
   * shouldReport applies to stationary states.
   */
  public static final long RECENT_WINDOW_MS = TimeUnit.MINUTES.toMillis(3);

  public StateTransition currentState;
  public LocationResult2 currentEvent;
  public boolean started;
  public boolean sessionActive;
  public boolean locationReported;
  public boolean inForeground;
  /**
   * Id of the last fingerprint sent as a localization, so the same fingerprint is not sent twice
   * in a row.
   */
  private String lastLocationId;
  /**
   * Localizations sent since the last stationary state or session start, compared against the
   * transit limit.
   */
  public int localizationCount;
  public ScanRequestInfo cacheState;
  public Merger processor;
  public ServiceLocationListener<LocationPermissionEvent> appStateListener;
  public ServiceLocationListener<StringHolder> foregroundListener;
  public ServiceLocationListener<ActivityDetectedEvent> transitionsListener;

  private final TimeTracker clock;
  private final ConnectivityChecker sensorState;
  private final AppIdentity deviceInfo;
  private final SettingsStore settings;
  private final ConsentManager networkStatus;
  private final EventQueueState store;
  private final ThreadExceptionHandler processState;

  private LocationDetectionController(Builder builder) {
    super(Builder.getConfig(builder));
    AppContextHolder.init(Builder.getContext(builder));
    clock = Builder.getClock(builder);
    networkStatus = Builder.getNetworkStatus(builder);
    sensorState = Builder.getSensorState(builder);
    store = Builder.getStore(builder);
    processState = Builder.getAppState(builder);
    deviceInfo = Builder.getDeviceInfo(builder);
    settings = Builder.getSettings(builder);
    processor = new LocationMatchEngine(settings);
    // Snapshot results go to handleEvent and failures to handleFailure, and activity updates below
    // go to handleStateChange and errors to handleRetry, in each case only while tracking is
    // enabled.
    cacheState = new ScanRequestInfo(new ServiceLocationListener<>(new AbstractEventSink<SnapshotUpload>(this) {
      @Override public void handleEvent(SnapshotUpload snapshotUpload) {
        if (isTrackingEnabled(LocationDetectionController.this)) {
          forwardEvent(LocationDetectionController.this, snapshotUpload);
        }
      }

      @Override
      public void handleResult(ServiceError result) {
        if (isTrackingEnabled(LocationDetectionController.this)) {
          forwardFailure(LocationDetectionController.this, result);
        }
      }
    }));
    transitionsListener = new ServiceLocationListener<>(new AbstractUpdateHandler(this) {
      @Override public void onUpdate(ActivityDetectedEvent value) {
        if (isTrackingEnabled(LocationDetectionController.this)) {
          forwardState(LocationDetectionController.this, value);
        }
      }

      @Override
      public void onEvent(ServiceError event) {
        if (isTrackingEnabled(LocationDetectionController.this)) {
          forwardError(LocationDetectionController.this, event);
        }
      }
    });
    appStateListener = new ServiceLocationListener<>(new AbstractEventSink<LocationPermissionEvent>(this) {
      @Override public void handleEvent(LocationPermissionEvent locationPermissionEvent) {
        // A permission change starts a session only when none is running, so an active session is
        // not restarted.
        if (!started && isTrackingEnabled(LocationDetectionController.this) && locationPermissionEvent.isChanged()) {
          refreshRequest(LocationDetectionController.this);
          resumeSession(LocationDetectionController.this);
        }
      }
    });
    foregroundListener = new ServiceLocationListener<>(new AbstractEventSink<StringHolder>(this) {
      @Override public void handleEvent(StringHolder stringHolder) {
        // Only a FOREGROUND value sets the flag here; this listener never clears it.
        if (isTrackingEnabled(LocationDetectionController.this)
            && ("FOREGROUND".equals(stringHolder.getValue()))) {
          inForeground = true;
        }
      }
    });
  }

  /**
   * Every dependency other than the context and JobScheduler2 stays null unless its setter is
   * called before build().
   */
  public static class Builder {
    private final Context context;
    private final JobScheduler2 config;
    private TimeTracker clock;
    private ConsentManager networkStatus;
    private ConnectivityChecker sensorState;
    private EventQueueState store;
    private ThreadExceptionHandler processState;
    private AppIdentity deviceInfo;
    private SettingsStore settings;

    public Builder(Context context, JobScheduler2 config) {
      this.context = context;
      this.config = config;
    }

    /**
     * These static accessors let the outer constructor read the builder's private fields.
     */
    public static JobScheduler2 getConfig(Builder builder) {
      return builder.config;
    }

    public Builder setClock(TimeTracker clock) {
      this.clock = clock;
      return this;
    }

    public Builder setNetworkStatus(ConsentManager networkStatus) {
      this.networkStatus = networkStatus;
      return this;
    }

    public Builder setSensorState(ConnectivityChecker sensorState) {
      this.sensorState = sensorState;
      return this;
    }

    public Builder setStore(EventQueueState store) {
      this.store = store;
      return this;
    }

    public Builder setDeviceInfo(AppIdentity deviceInfo) {
      this.deviceInfo = deviceInfo;
      return this;
    }

    public Builder setAppState(ThreadExceptionHandler appState) {
      this.processState = appState;
      return this;
    }

    public Builder setSettings(SettingsStore settings) {
      this.settings = settings;
      return this;
    }

    public LocationDetectionController build() {
      return new LocationDetectionController(this);
    }

    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static TimeTracker getClock(Builder builder) {
      return builder.clock;
    }

    public static ConsentManager getNetworkStatus(Builder builder) {
      return builder.networkStatus;
    }

    public static ConnectivityChecker getSensorState(Builder builder) {
      return builder.sensorState;
    }

    public static EventQueueState getStore(Builder builder) {
      return builder.store;
    }

    public static ThreadExceptionHandler getAppState(Builder builder) {
      return builder.processState;
    }

    public static AppIdentity getDeviceInfo(Builder builder) {
      return builder.deviceInfo;
    }

    public static SettingsStore getSettings(Builder builder) {
      return builder.settings;
    }
  }

  private boolean isTrackingEnabled() {
    // Tracking needs all three: the vd_en setting, true when unset, plus
    // networkStatus.isRequired() and sensorState.isAvailable().
    return settings.getBoolean("vd_en", true)
        && networkStatus.isRequired() && sensorState.isAvailable();
  }

  private void requestUpdates() {
    bus.addListener(SnapshotUpload.class, cacheState.getListenerAttributes());
  }

  private boolean isSensorDisabled() {
    return !sensorState.isEnabled();
  }

  /**
   * inForeground is reset and then read from the process state, so a flag from an earlier session
   * does not carry over. With the sensor disabled, activity recognition is requested in place of a
   * snapshot. started is set last and is checked by onResume and the permission listener.
   */
  private void startSession() {
    sessionActive = true;
    inForeground = false;
    if ("FOREGROUND".equals(processState.getName())) {
      inForeground = true;
    }
    if (isSensorDisabled()) {
      dispatch(new ActivityRecognitionRequest(transitionsListener));
    } else {
      requestLocationUpdate();
    }
    started = true;
    localizationCount = 0;
  }

  private void requestLocationUpdate() {
    // By operator precedence this reads as !USE_CACHE || (no successful scan && no scan pending):
    // a success of TRUE blocks further requests until handleFailure sets FALSE or onStop resets
    // cacheState.
    if (!USE_CACHE || !Boolean.TRUE.equals(cacheState.getSuccess()) && !cacheState.isRequestingScan()) {
      // Placeholder fingerprint with a new id and the clock's time, used only when no currentEvent
      // is held.
      LocationResult2 le = new LocationResult2.Builder()
          .setId(UUID.randomUUID().toString())
          .setTimestamp(clock.getStartTime())
          .setDuration(clock.getDuration())
          .build();

      // GPS follows the foreground flag and WiFi follows sessionActive, which handleStateChange
      // clears once in transit; Bluetooth is always off.
      dispatch(new FingerprintRequestEvent.Builder()
          .setListenerAttributes(cacheState.getListenerAttributes())
          .setFingerprint(currentEvent != null ? currentEvent : le)
          .setGpsActive(inForeground)
          .setBluetoothActive(false)
          .setWifiActive(sessionActive)
          .build());
      // The scan stays pending until handleEvent or handleFailure clears it.
      cacheState.setRequestingScan(true);
    }
  }

  private void handleFailure(final ServiceError result) {
    cacheState.setRequestingScan(false);
    // Setting FALSE lets requestLocationUpdate issue a request again; the empty StateTransition is
    // sent only while this session has reported no location.
    cacheState.setSuccess(Boolean.FALSE);

    if (!locationReported) {
      dispatch(new StateTransition());
    }
  }

  private void handleRetry(final ServiceError error) {
    // Errors retry a location request until a location has been reported.
    if (locationReported) {
      return;
    }
    requestLocationUpdate();
  }

  private void updateState() {
    StateTransition newState = processTransition(currentState, currentEvent);

    // The new state is committed, dispatched and persisted only when shouldReport accepts it,
    // though processTransition may already have sent visit events.
    if (shouldReport(newState)) {
      currentState = newState;
      dispatch(currentState);
      store.setSession(currentState);
    }
  }

  private void handleStateChange(final ActivityDetectedEvent event) {
    if (event == null) {
      // A null event after a location was reported does nothing; before that, it still leads to a
      // location request below.
      if (locationReported) {
        return;
      }
    } else {
      final ActivityScan
          activityScan =
          new ActivityScan.Builder().setActivityType(event.getDetectedActivity().getActivityType())
              .setConfidence(event.getDetectedActivity().getConfidence())
              .setTimestamp(event.getTimestamp())
              .build();

      currentEvent = new LocationResult2.Builder()
          .setId(UUID.randomUUID().toString())
          .setTimestamp(clock.getStartTime())
          .setDuration(clock.getDuration())
          .setActivity(activityScan)
          .build();

      updateState();

      // In transit the activity-bearing event is kept and WiFi is dropped from later requests;
      // otherwise the event is cleared so the next request uses a placeholder.
      if (currentState.getCurrentState().isInTransit()) {
        sessionActive = false;
      } else {
        currentEvent = null;
      }
    }

    requestLocationUpdate();
  }

  private void handleLocalization(MovementState stateStart) {
    // A localization is sent only for a usable fingerprint whose id differs from the last one
    // sent, each with its own visit id.
    if (isUsableTransition(stateStart) && isNewLocation(stateStart.getFingerprint())) {
      sendDetection("localization", stateStart, UUID.randomUUID()
          .toString());
      localizationCount++;
      lastLocationId = stateStart.getFingerprint().getId();
    }
  }

  private void handleEvent(final SnapshotUpload result) {
    cacheState.setRequestingScan(false);
    LocationResult2 newResult = result.getLocation();

    // When the held event is newer than the incoming snapshot, a differing snapshot is still
    // applied through applyLocation and replaces currentEvent; an equal or equivalent snapshot is
    // ignored.
    if (currentEvent != null && currentEvent.isNewerThan(newResult)) {
      if (!currentEvent.equals(newResult)) {
        applyLocation(newResult);
        currentEvent = newResult;
      }
      return;
    } else if (currentEvent != null && currentEvent.isEquivalent(newResult)) {
      return;
    }

    // Example with a start time of 1,000,000 ms: a snapshot at 850,000 is 150,000 ms old and
    // accepted; one at 800,000 is 200,000 ms old, so it triggers another request if nothing was
    // reported yet and is dropped otherwise.
    final long currentTimestamp = newResult.getTimestamp();
    final boolean isRecent = isRecent(currentTimestamp);

    if (!isRecent && !locationReported) {
      requestLocationUpdate();
    } else if (isRecent) {
      currentEvent = newResult;
      cacheState.setSuccess(Boolean.TRUE);
      locationReported = true;
      updateState();
    }
  }

  private boolean isUsableTransition(MovementState state) {
    return state != null && state.hasFingerprint() && state.getFingerprint().isValid();
  }

  private boolean isNewLocation(LocationResult2 newLocation) {
    return lastLocationId == null || !lastLocationId.equals(newLocation.getId());
  }

  /**
   * Besides merging, this sends visit events and changes the stored location, so each call has
   * side effects even when the caller discards the result.
   */
  private StateTransition processTransition(StateTransition state, LocationResult2 event) {
    // Merger implements the state transition logic
    StateTransition newState = processor.combine(state, event);
    MovementState current = newState.getCurrentState();
    MovementState previous = newState.getPreviousState();
    LocationResult2 currentLocation = current.getFingerprint();
    LocationResult2 storedLocation = store.getLocation();
    boolean validTransition = isUsableTransition(current);
    
    // An unknown current state after a non-unknown previous state that is absent or moving returns
    // early through buildState with no localization; other cases attempt one.
    if (current.isUnknown()) {
      if (!MovementState.unknownState().equals(previous) && (previous == null || previous.isMoving())) {
        return buildState(current, previous);
      }

      handleLocalization(current);
    } else if (current.isInTransit()) {
      // Entering transit with a stored location clears it and reports a departure from the
      // previous state, so one departure is sent per stored location.
      if (storedLocation != null) {
        store.clear();
        reportDeparture(previous);
      }
      // Transit localizations stop once the count reaches the limit, read as a float from settings
      // with a default of 10.
      if (validTransition && localizationCount < settings.getFloat("transit_localization_limit", MAX_TRANSIT_LOCALIZATIONS)) {
        handleLocalization(current);
      }
    } else if (current.isStationary()) {
      // The count resets, and an arrival is sent and stored only for a usable, reportable location
      // that is not equivalent to the stored one.
      localizationCount = 0;
      if (processor.isEquivalent(storedLocation, currentLocation)) {
      } else if(validTransition && shouldReport(newState)) {
        sendDetection("arrival", current, UUID.randomUUID().toString());
        store.setLocation(currentLocation);
      }
    }

    return newState;
  }

  private void reportDeparture(MovementState previous) {
    if (isUsableTransition(previous)) {
      sendDetection("departure", previous, UUID.randomUUID().toString());
    }
  }

  private boolean isRecent(long timestamp) {
    // A timestamp later than the clock's start time gives a negative age and counts as recent.
    return clock.getStartTime() - timestamp <= RECENT_WINDOW_MS;
  }

  private void sendDetection(String eventType, MovementState state, String visitId) {
    LocationResult2 fingerprint = state.getFingerprint();

    final Metadata2 metadata = new Metadata2.Builder()
        .setDetectionMetadata(state.getDetectionMetadata()).build();
    String appState = processState.getName();

    // A null app state name is reported as BACKGROUND.
    if (appState == null) {
      appState = "BACKGROUND";
    }

    dispatch(new VisitEvent.Builder()
        .setFingerprint(fingerprint)
        .setEventType(eventType)
        .setVisitId(visitId)
        .setMetadata(metadata)
        .setTriggerReason("sdk_detection")
        .setConnectionType(deviceInfo.getId())
        .setAppState(appState)
        .build());
  }

  private boolean shouldReport(StateTransition newState) {
    // Non-stationary states are always reported; stationary ones only when isWithin accepts the
    // three-minute window.
    if (newState.getCurrentState().isStationary()) {
      if (newState.isWithin(RECENT_WINDOW_MS)) {
        return true;
      }
      return false;
    }

    return true;
  }

  private void applyLocation(LocationResult2 location) {

    // Repackage current state with the newest location
    MovementState state = currentState.getCurrentState();
    // The movement state takes the new fingerprint only if it is newer; this local shadows the
    // field, which is therefore read as this.currentState below.
    MovementState currentState = location.isNewerThan(state.getFingerprint())
        ? state.toBuilder().setFingerprint(location).build()
        : state;

    if (!this.currentState.getCurrentState().equals(currentState)) {

      // Merge updated state with previous state
      final MovementState previous =
          this.currentState.getPreviousState() != null ? this.currentState.getPreviousState()
              : MovementState.unknownState();
      // The transition is recomputed from a state whose current part is the old previous state, or
      // the unknown state when there is none.
      final StateTransition newTransition =
          processTransition(new StateTransition.Builder().withCurrentState(previous).build(),
              location);

      // Only emit the new state if it differs and should be reported
      if (!this.currentState.equals(newTransition) && shouldReport(newTransition)) {
        this.currentState = newTransition;
        dispatch(this.currentState);
        store.setSession(this.currentState);
      }
    }

    // Persist most recent location
    final LocationResult2 currentLocation = store.getLocation();
    // Only a newer, different location replaces the stored one, so an older snapshot never
    // overwrites it.
    if (location.isNewerThan(currentLocation) && !location.equals(currentLocation)) {
      store.setLocation(location);
    }
  }

  private StateTransition buildState(MovementState current, MovementState previous) {
    final StateTransition newState = new StateTransition.Builder().withPreviousState(previous)
        .withCurrentState(current)
        .build();
    final LocationResult2 currentLoc = current.getFingerprint();
    final LocationResult2 previousLoc = previous != null ? previous.getFingerprint() : null;
    // The existing currentState is kept when the new fingerprint is missing or invalid, or when
    // the previous fingerprint is valid and the new one has no activity.
    if (currentLoc == null || !currentLoc.isValid()) {
      return currentState;
    } else if (previousLoc != null && previousLoc.isValid() && currentLoc.getActivity() == null) {
      return currentState;
    }
    return newState;
  }

  @Override
  public void init() {
    super.init();
    bus.addListener(LocationPermissionEvent.class, appStateListener);
    // The last persisted session is restored, with an empty StateTransition when none was stored.
    currentState = store.getSession();
    if (currentState == null) {
      currentState = new StateTransition();
    }
    if (isTrackingEnabled()) {
      requestUpdates();
    }
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
    // A session starts here only when none is running, while onReady starts one without checking
    // started.
    if (!started && isTrackingEnabled()) {
      requestUpdates();
      startSession();
    }
  }

  @Override
  public void onReady() {
    if (isTrackingEnabled()) {
      startSession();
    }
  }

  @Override
  public void onStop() {
    bus.removeListener(SnapshotUpload.class, cacheState.getListenerAttributes());
    bus.removeListener(LocationPermissionEvent.class, appStateListener);

    // These resets give the next session no held event, no reported location and a fresh count;
    // currentState is restored from the store again in init.
    started = false;
    locationReported = false;
    currentEvent = null;
    currentState = null;
    localizationCount = 0;
    cacheState.reset();

    start();
  }

  // static forwarders used by the event listeners
  public static void forwardEvent(LocationDetectionController self, SnapshotUpload snapshotUpload) {
    // forwardError leads to handleRetry, and resumeSession calls startSession without checking
    // started.
    self.handleEvent(snapshotUpload);
  }

  public static void forwardFailure(LocationDetectionController self, ServiceError result) {
    self.handleFailure(result);
  }

  public static boolean isTrackingEnabled(LocationDetectionController self) {
    return self.isTrackingEnabled();
  }

  public static void forwardError(LocationDetectionController self, ServiceError event) {
    self.handleRetry(event);
  }

  public static void forwardState(LocationDetectionController self, ActivityDetectedEvent value) {
    self.handleStateChange(value);
  }

  public static void refreshRequest(LocationDetectionController self) {
    self.requestUpdates();
  }

  public static void resumeSession(LocationDetectionController self) {
    self.startSession();
  }
}
