/*
 * Runs single activity scans and ongoing activity-transition subscriptions through an
 * ActivityRecognitionManager, and reports results or ServiceError values to listeners. Work
 * arrives as bus events. An ActivityRecognitionRequest queues a listener for one detected
 * activity, an ActivityTransitionRequest2 adds or removes transitions, and a CustomActionEvent
 * carries raw results for ActivityParser. Scan listeners wait in pendingCallbacks until a detected
 * activity, a TimeoutTimer expiry or a scheduler failure. Transition listeners wait in
 * pendingResults until the scheduler reports start or failure. The subscribed transitions are
 * saved to TransitionsStore after each change and reloaded in init, which is also the only place
 * the bus listeners are attached.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Coordinates activity recognition scans and activity transition subscriptions, dispatching the
 * results or errors to the registered listeners.
 */
public class ActivityRecognitionManager2 extends LifecycleController {

  /**
   * Passed to scheduler.startActivityUpdates when a scan begins; five minutes is 300000 ms.
   */
  public static final long SCAN_CACHE_TTL_MS = TimeUnit.MINUTES.toMillis(5);
  private static final String TAG = AlvotiaLogger.tagFor(ActivityRecognitionManager2.class);
  /**
   * Default for the "act_recog_en" remote setting when it is absent.
   */
  private static final boolean ENABLED = true;
  /**
   * A cached session older than this (180000 ms) is not reused, and enqueueSession starts a new
   * scan instead.
   */
  private static final long SESSION_MAX_AGE_MS = TimeUnit.MINUTES.toMillis(3);
  /**
   * Fallback scan timeout of 15000 ms, used when remote config has no "act_recog_scan_timeout".
   */
  private static final long DEFAULT_SCAN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);

  /**
   * Last detected activity with its clock time, or null. While it is non-null, processAction
   * ignores newly parsed activities. enqueueSession sets it back to null when a new scan starts.
   */
  public ActivityDetectedEvent currentSession;
  /**
   * Transitions currently subscribed. Every change except the clear in onStop is saved straight to
   * activityStore.
   */
  public Set<ActivityTransition3> activeTargets;
  /**
   * Listeners waiting for the running scan. Each dispatch gets a copy, because resetScan clears
   * this set right after.
   */
  public Set<ServiceLocationListener<ActivityDetectedEvent>> pendingCallbacks;
  /**
   * Stops a second scan from starting; further requests only join pendingCallbacks.
   */
  public boolean scanInProgress;
  public TimeoutTimer scanTimer;
  /**
   * Listeners waiting for a transition subscription outcome. The failure callback sends them an
   * error; the started callback drops them without a call.
   */
  public Set<ServiceLocationListener<ActivityTransitionEvent2>> pendingResults;
  public ServiceLocationListener<CustomActionEvent> scanRequestListener;
  public ServiceLocationListener<ActivityRecognitionRequest> scanCompleteListener;
  public ServiceLocationListener<ActivityTransitionRequest2> scanStateListener;
  public ActivityRecognitionManager.ActivityRecognitionListener schedulerCallback;
  public ActivityRecognitionManager scheduler;
  public ActivityParser resultFactory;
  /**
   * Set once the scheduler has started from onResume or onReady, so later onResume calls do not
   * start it again; onStop clears it.
   */
  public boolean wasBackgrounded;
  public TransitionsStore activityStore;
  private final TimeTracker clock;
  private final SettingsStore configProvider;

  /**
   * Builds the bus listeners and scheduler callback. They stay inactive until init attaches them.
   */
  private ActivityRecognitionManager2(final Builder builder) {
    super(Builder.getEventBus(builder));
    // Later calls to AppContextHolder.getAppContext, in hasLocationPermission and processAction,
    // depend on this initialisation.
    AppContextHolder.init(Builder.getContext(builder));
    this.activeTargets = new HashSet<>();
    this.pendingCallbacks = new HashSet<>();
    this.pendingResults = new HashSet<>();
    this.clock = Builder.getClock(builder);
    this.configProvider = Builder.getRemoteConfig(builder);
    this.activityStore = new TransitionsStore(Builder.getContext(builder));
    this.scheduler = new ActivityRecognitionManager(Builder.getContext(builder));
    this.resultFactory = new ActivityParser();
    this.scanRequestListener = new ServiceLocationListener<>(
        new AbstractEventSink<CustomActionEvent>(this) {
          @Override
          public void handleEvent(CustomActionEvent event) {
            processAction(event.getAction(), event.getExtras());
          }
        }
    );
    this.scanCompleteListener = new ServiceLocationListener<>(
        new AbstractEventSink<ActivityRecognitionRequest>(this) {
          @Override
          public void handleEvent(ActivityRecognitionRequest event) {
            enqueueSession(event.getListenerAttributes());
          }
        }
    );
    this.scanStateListener = new ServiceLocationListener<>(
        new AbstractEventSink<ActivityTransitionRequest2>(this) {
          @Override
          public void handleEvent(ActivityTransitionRequest2 event) {
            // Type 1 subscribes the given transitions and type 2 unsubscribes them; other values
            // are ignored.
            switch (event.getRequestType()) {
              case 1:
                addTargets(event.getTransitions(), event.getActivityListener());
                break;
              case 2:
                stopTargets(event.getTransitions(), event.getActivityListener());
                break;
            }
          }
        }
    );
    this.schedulerCallback = new ActivityRecognitionManager.ActivityRecognitionListener() {
      @Override
      public void onActivityUpdatesStarted() {
        // Does nothing so far.
      }

      @Override
      public void onActivityTransitionsFailed(final Set<ActivityTransition3> transitions) {
        // Every waiting transition listener gets the error. The failed transitions are also
        // dropped from the saved set, so init does not reload them.
        runSafely(
            new Runnable() {
              @Override
              public void run() {
                ServiceError error = ServiceError.forServiceUnavailable(11);
                // Dispatch gets a copy so the clear on the next line cannot change what is
                // delivered.
                dispatch(error, new HashSet<>(pendingResults));
                pendingResults.clear();

                activeTargets.removeAll(transitions);
                activityStore.save(activeTargets);
              }
            }
        );
      }

      @Override
      public void onActivityTransitionsStarted() {
        runSafely(
            new Runnable() {
              @Override
              public void run() {
                // Success only releases the waiting listeners; they receive no callback.
                pendingResults.clear();
              }
            }
        );
      }

      @Override
      public void onActivityUpdatesFailed() {
        runSafely(
            new Runnable() {
              @Override
              public void run() {
                // A scheduler failure ends the scan. Every waiting scan listener gets the error
                // before resetScan empties the queue.
                scanInProgress = false;
                ServiceError error = ServiceError.forServiceUnavailable(11);
                dispatch(error, new HashSet<>(pendingCallbacks));
                resetScan();
              }
            }
        );
      }
    };
  }

  /**
   * Answers from the SDK Options and remote config through BackgroundWakeup.isFeatureAllowed. The
   * result gates new scans and transition subscriptions.
   */
  private boolean hasLocationPermission() {
    Options options = OptionsManager.getInstance(AppContextHolder.getAppContext()).getOptions();
    return BackgroundWakeup.isFeatureAllowed(options, configProvider);
  }

  /**
   * Returns scan bookkeeping to idle: timer cancelled, queue emptied, flag lowered. It neither
   * stops scheduler updates nor touches currentSession; callers do that where needed.
   */
  private void resetScan() {
    if (scanTimer != null) {
      scanTimer.cancel();
    }
    pendingCallbacks.clear();
    scanInProgress = false;
  }

  @Override
  public void init() {
    super.init();
    // Cancels any work already queued under this component's name before the listeners are
    // attached again.
    bus.cancel(getComponentName());
    scheduler.setListener(schedulerCallback);
    bus.addListener(CustomActionEvent.class, scanRequestListener);
    bus.addListener(ActivityRecognitionRequest.class, scanCompleteListener);
    bus.addListener(ActivityTransitionRequest2.class, scanStateListener);
    // Replaces the empty set from the constructor with the saved subscriptions.
    activeTargets = activityStore.load();
    if (isActivityRecognitionEnabled()) {
      // The scheduler starts in a posted task. If the feature is not allowed, activity and
      // transition updates are stopped right after the start.
      postIfActive(
          new Runnable() {
            @Override
            public void run() {
              scheduler.start(bus.getJobStatus(getComponentName()));
              if (!hasLocationPermission()) {
                scheduler.stopActivityUpdates();
                scheduler.stopActivityTransitionUpdates();
              }
            }
          }
      );
    }
  }

  @Override
  public void onResume() {
    // Only the first resume after init or onStop starts the scheduler, and only when the remote
    // switch is on.
    if (!wasBackgrounded && isActivityRecognitionEnabled()) {
      scheduler.start(bus.getJobStatus(getComponentName()));
      wasBackgrounded = true;
    }
  }

  @Override
  public void onPause() {
    // Stops the scan. resetScan drops any still-waiting scan listeners without sending them a
    // result.
    scheduler.stopActivityUpdates();
    resetScan();
  }

  @Override
  public void onReady() {
    if (isActivityRecognitionEnabled()) {
      wasBackgrounded = true;
    }
  }

  @Override
  public void onStop() {
    if (scanTimer != null) {
      scanTimer.cancel();
    }
    bus.removeListener(CustomActionEvent.class, scanRequestListener);
    bus.removeListener(ActivityRecognitionRequest.class, scanCompleteListener);
    bus.removeListener(ActivityTransitionRequest2.class, scanStateListener);
    scheduler.disableActivityUpdates();
    // The in-memory set is cleared but not saved, so the stored subscriptions survive for the next
    // init.
    activeTargets.clear();
    pendingResults.clear();
    pendingCallbacks.clear();
    currentSession = null;
    scanInProgress = false;
    wasBackgrounded = false;
    start();
  }

  /**
   * With the feature on, the given transitions are removed and saved. Updates then stop if none
   * remain, or are resubscribed with the rest. Example: {A,B} minus {A} resubscribes {B}; minus
   * {A,B} stops transition updates. With the feature off, only this listener gets the error, but
   * every pending listener and all subscriptions are discarded.
   */
  private void stopTargets(
      Set<ActivityTransition3> exclusions,
      ServiceLocationListener<ActivityTransitionEvent2> target) {
    if (isActivityRecognitionEnabled()) {
      activeTargets.removeAll(exclusions);
      activityStore.save(activeTargets);
      if (activeTargets.isEmpty()) {
        scheduler.stopActivityTransitionUpdates();
      } else {
        scheduler.startActivityTransitionUpdates(activeTargets, resultFactory);
      }
    } else {
      dispatch(
          ServiceError.forServiceUnavailable(11),
          new HashSet<>(Collections.singletonList(target))
      );
      pendingResults.clear();
      activeTargets.clear();
      activityStore.save(activeTargets);
    }
    // The caller's listener leaves the pending set on both branches.
    if (target != null) {
      pendingResults.remove(target);
    }
  }

  /**
   * The first action carries transition results, which are forwarded with the one-argument
   * dispatch. The second carries a detected activity. Any other action is ignored, and a null
   * action would throw NullPointerException from the String switch.
   */
  private void processAction(String action, Bundle data) {
    switch (action) {
      case "com.nornera.android.NMBCO7ZCAZ8N7NFA0B9D":
        final ActivityTransitionEvent2 result = resultFactory.parseTransitions(AppContextHolder.getAppContext(),
            clock,
            action,
            data);
        if (result != null) {
          dispatch(result);
        }
        break;
      case "com.nornera.android.R5QZEM0C1IBORY9IJJVG":
        // A cached session blocks new activity results until enqueueSession clears it for a fresh
        // scan.
        if (currentSession == null) {
          final DetectedActivity2 parsed = resultFactory.parseActivity(AppContextHolder.getAppContext(), action, data);
          if (parsed != null) {
            startSession(parsed);
          }
        }
        break;
    }
  }

  /**
   * Stores the detected activity as the current session and delivers it to the pending callbacks.
   *
   * @param detectedActivity
   *     The detected activity parsed from the scan result.
   */
  private void startSession(DetectedActivity2 detectedActivity) {
    // Cancelled first so the timeout task cannot also report an error after the activity is
    // delivered.
    if (scanTimer != null) {
      scanTimer.cancel();
    }
    // This timestamp is what enqueueSession compares against SESSION_MAX_AGE_MS.
    currentSession = new ActivityDetectedEvent(detectedActivity, clock.getStartTime());
    dispatch(currentSession, new HashSet<>(pendingCallbacks));
    scheduler.stopActivityUpdates();
    resetScan();
  }


  /**
   * Delivers the current session if it is recent enough; otherwise queues the listener and starts
   * a scan guarded by a timeout.
   *
   * @param target
   *     The session listener to get notified with the session when ready.
   */
  private void enqueueSession(ServiceLocationListener<ActivityDetectedEvent> target) {
    // Example: a session stamped 1000000 and a request at 1100000 gives an age of 100000, which is
    // not above 180000, so the session goes straight to the listener. A request at 1200000 gives
    // 200000, so the listener is queued.
    long now = clock.getStartTime();
    if (currentSession == null || (now - currentSession.getTimestamp()) > SESSION_MAX_AGE_MS) {
      pendingCallbacks.add(target);
      // When the feature is off or not allowed, every queued listener gets the error, including
      // ones queued earlier.
      if (!isActivityRecognitionEnabled() || !hasLocationPermission()) {
        dispatch(
            ServiceError.forServiceUnavailable(11),
            new HashSet<>(pendingCallbacks)
        );
        resetScan();
      } else if (!scanInProgress && scheduler.startActivityUpdates(SCAN_CACHE_TTL_MS)) {
        scanInProgress = true;
        // Cleared so processAction accepts the next parsed activity.
        currentSession = null;
        CancellableTask scanTimeoutTask = new CancellableTask() {
          @Override
          public void doWork() {
            runSafely(
                new Runnable() {
                  @Override
                  public void run() {
                    // On timeout, updates stop and every waiting listener gets a timeout error.
                    scheduler.stopActivityUpdates();
                    ServiceError error = ServiceError.forTimeout(11);
                    dispatch(error, new HashSet<>(pendingCallbacks));
                    resetScan();
                  }
                }
            );
          }
        };
        // The timer runs on this component's job status, and its delay comes from getScanTimeout.
        scanTimer = new TimeoutTimer(bus.getJobStatus(getComponentName()), scanTimeoutTask);
        scanTimer.schedule(getScanTimeout());
      }
    } else {
      // A fresh cached session goes only to the requesting listener; the queue is untouched.
      dispatch(currentSession, Collections.singletonList(target));
    }
  }

  /**
   * The listener is added before any checks, so the error path reaches it too. With the feature
   * off, every pending listener is notified and cleared and the saved subscriptions are wiped. The
   * system-policy error is sent only when both the existing and new sets are empty, and in that
   * case pendingResults is kept.
   */
  private void addTargets(Set<ActivityTransition3> targets, ServiceLocationListener<ActivityTransitionEvent2> result) {
    if (result != null) {
      pendingResults.add(result);
    }
    if (!isActivityRecognitionEnabled() || !hasLocationPermission()) {
      dispatch(
          ServiceError.forServiceUnavailable(11),
          new HashSet<>(pendingResults)
      );
      pendingResults.clear();
      activeTargets.clear();
      activityStore.save(activeTargets);
    } else {
      activeTargets.addAll(targets);
      activityStore.save(activeTargets);
      if (!activeTargets.isEmpty()) {
        scheduler.startActivityTransitionUpdates(activeTargets, resultFactory);
      } else {
        dispatch(
            ServiceError.forSystemPolicy(11),
            new HashSet<>(pendingResults)
        );
      }
    }
  }

  /**
   * Remote value in milliseconds, read each time a scan starts.
   */
  private long getScanTimeout() {
    return configProvider.getLong(
        "act_recog_scan_timeout",
        DEFAULT_SCAN_TIMEOUT_MS
    );
  }

  private boolean isActivityRecognitionEnabled() {
    return configProvider.getBoolean("act_recog_en", ENABLED);
  }

  /**
   * Context and bus are required up front. Clock and remote config must be set before build,
   * because the manager calls both without null checks.
   */
  public static class Builder {
    private final Context context;
    private final JobScheduler2 eventBus;
    /**
     * Holds the TimeTracker given to setClock.
     */
    private TimeTracker configStore;
    private SettingsStore remoteConfig;

    public Builder(Context context, JobScheduler2 eventBus) {
      this.context = context;
      this.eventBus = eventBus;
    }

    /**
     * Static accessors read by the manager's private constructor.
     */
    public static JobScheduler2 getEventBus(Builder builder) {
      return builder.eventBus;
    }

    public Builder setClock(TimeTracker clock) {
      this.configStore = clock;
      return this;
    }

    public Builder setRemoteConfig(SettingsStore remoteConfig) {
      this.remoteConfig = remoteConfig;
      return this;
    }

    public ActivityRecognitionManager2 build() {
      return new ActivityRecognitionManager2(this);
    }

    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public static TimeTracker getClock(Builder builder) {
      return builder.configStore;
    }

    public static SettingsStore getRemoteConfig(Builder builder) {
      return builder.remoteConfig;
    }
  }
}
