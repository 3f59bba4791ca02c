/*
 * Coordinates a fixed list of lifecycle components by counting their bus events. startWithCallback
 * adds a crash listener, then on the DEFAULT thread runs init, which subscribes six listeners and
 * initialises each component in list order, and posts EmptyValueType. Counts of NoOpScanRequest,
 * EmptyMessage and NoOpEvent3 events trigger a reset, EmptyAttributes or DefaultEvent2 once they
 * reach the component count. The counters, state and starting flag are shared between these
 * callbacks, and resetState clears them so a new start can begin.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleManager extends LifecycleController {

  private static final String TAG = AlvotiaLogger.tagFor(LifecycleManager.class);

  /**
   * Raised by listener callbacks and zeroed only in resetState; componentCount is fixed at
   * construction, so later list changes affect init but not these targets.
   */
  private int startedCount;
  private int pausedCount;
  private int stoppedCount;

  private final int componentCount;

  public static int getComponentCount(LifecycleManager manager) {
    return manager.componentCount;
  }

  /**
   * compareAndSet in startWithCallback keeps two concurrent calls from both starting; resetState
   * releases it.
   */
  private final AtomicBoolean starting = new AtomicBoolean();

  private final List<LifecycleController> components;

  private final ServiceLocationListener<NoOpEvent3> startListener;
  private final ServiceLocationListener<NoOpScanRequest> resumeListener;
  private final ServiceLocationListener<EmptyMessage> pauseListener;
  private final ServiceLocationListener<ThreadCrashInfo> crashListener;

  public LifecycleManager(Context ctx,
                          JobScheduler2 eventBus,
                          List<LifecycleController> components) {
    super(eventBus);
    AppContextHolder.init(ctx.getApplicationContext());
    // This NoOpEvent3 listener advances the stop count; the next two advance the start and pause
    // counts.
    startListener = new ServiceLocationListener<>(new AbstractEventSink<NoOpEvent3>(this) {
      @Override
      public void handleResult(NoOpEvent3 event) {
        LifecycleManager.advanceStopCount(LifecycleManager.this);
      }
    });
    resumeListener = new ServiceLocationListener<>(new AbstractEventSink<NoOpScanRequest>(this) {
      @Override
      public void handleResult(NoOpScanRequest event) {
        LifecycleManager.advanceStartCount(LifecycleManager.this);
      }
    });
    pauseListener = new ServiceLocationListener<>(new AbstractEventSink<EmptyMessage>(this) {
      @Override
      public void handleResult(EmptyMessage event) {
        LifecycleManager.advancePauseCount(LifecycleManager.this);
      }
    });
    crashListener = new ServiceLocationListener<>(new AbstractEventSink<ThreadCrashInfo>(this) {
      @Override
      public void handleResult(ThreadCrashInfo event) {
        LifecycleManager.this.uncaughtException(event.getThread(), event.getThrowable());
      }
    });
    // With zero components an increment can never equal componentCount, so these three listeners
    // directly trigger shutdown, reset and ready instead.
    readyEvents = new ServiceLocationListener<>(new AbstractEventSink<EmptyValueType>(this) {
      @Override
      public void handleResult(EmptyValueType event) {
        if (getComponentCount(LifecycleManager.this) == 0) {
          LifecycleManager.shutdownFor(LifecycleManager.this);
        }
      }
    });
    stoppedEvents = new ServiceLocationListener<>(new AbstractEventSink<DefaultMarker2>(this) {
      @Override
      public void handleResult(DefaultMarker2 event) {
        if (getComponentCount(LifecycleManager.this) == 0) {
          resetStateOf(LifecycleManager.this);
        }
      }
    });
    destroyEvents = new ServiceLocationListener<>(new AbstractEventSink<DefaultMarker>(this) {
      @Override
      public void handleResult(DefaultMarker event) {
        if (getComponentCount(LifecycleManager.this) == 0) {
          readyFor(LifecycleManager.this);
        }
      }
    });
    this.components = components;
    this.componentCount = components.size();
  }

  /**
   * Removes all seven listeners, crash listener included, sets state 4, zeroes the counters,
   * releases the starting flag and posts NoOpEvent2.
   */
  private void resetState() {
    bus.removeListener(ThreadCrashInfo.class, crashListener);
    bus.removeListener(EmptyValueType.class, readyEvents);
    bus.removeListener(DefaultMarker2.class, stoppedEvents);
    bus.removeListener(DefaultMarker.class, destroyEvents);

    bus.removeListener(NoOpEvent3.class, startListener);
    bus.removeListener(NoOpScanRequest.class, resumeListener);
    bus.removeListener(EmptyMessage.class, pauseListener);
    state = 4;
    stoppedCount = startedCount = pausedCount = 0;
    starting.compareAndSet(true, false);
    bus.scheduleJob(new NoOpEvent2());
  }

  /**
   * With three components, the third NoOpScanRequest makes startedCount 3 and calls resetState;
   * pause and stop counts work alike with sendReady and sendShutdown.
   */
  private void advanceStart() {
    startedCount++;
    if (startedCount == componentCount)
      resetState();
  }

  private void advancePause() {
    pausedCount++;
    if (pausedCount == componentCount)
      sendReady();
  }

  private void advanceStop() {
    stoppedCount++;
    if (stoppedCount == componentCount)
      sendShutdown();
  }

  /**
   * The crash listener is not added here; beginStart adds it before the scheduled task runs init.
   */
  @Override
  public void init() {
    bus.addListener(EmptyValueType.class, readyEvents);
    bus.addListener(DefaultMarker2.class, stoppedEvents);
    bus.addListener(DefaultMarker.class, destroyEvents);
    bus.addListener(NoOpEvent3.class, startListener);
    bus.addListener(NoOpScanRequest.class, resumeListener);
    bus.addListener(EmptyMessage.class, pauseListener);
    for (LifecycleController component : components) {
      component.init();
    }
  }

  /**
   * Cancels tasks already queued under this component's name before listening for crashes.
   */
  public void beginStart() {
    state = 1;
    bus.cancel(getComponentName());
    bus.addListener(ThreadCrashInfo.class, crashListener);
  }

  public void startNoCallback() {
    startWithCallback((Runnable) null);
  }

  /**
   * Starts only if no start is running and the inherited checks allow it; a second call during a
   * start fails compareAndSet and only queues its callback under the same name.
   */
  public void startWithCallback(final Runnable callback) {
    if (starting.compareAndSet(false, true) && (isInitialized() || !isActive())) {
      beginStart();
      bus.scheduleTask(getComponentName(), Threading.DEFAULT, new Runnable() {
        @Override
        public void run() {
          // With zero components, the EmptyValueType posted below leads straight to DefaultEvent2.
          state = 2;
          init();
          LifecycleManager.getEventBus(LifecycleManager.this).scheduleJob(new EmptyValueType());
          if (callback != null) callback.run();
        }
      });
    } else if (callback != null) {
      bus.scheduleTask(getComponentName(), Threading.DEFAULT, callback);
    }
  }

  public static void advanceStopCount(LifecycleManager manager) {
    manager.advanceStop();
  }

  public static void advanceStartCount(LifecycleManager manager) {
    manager.advanceStart();
  }

  public static void advancePauseCount(LifecycleManager manager) {
    manager.advancePause();
  }

  public static void shutdownFor(LifecycleManager manager) {
    manager.sendShutdown();
  }

  public static void resetStateOf(LifecycleManager manager) {
    manager.resetState();
  }

  public static void readyFor(LifecycleManager manager) {
    manager.sendReady();
  }

  public static JobScheduler2 getEventBus(LifecycleManager manager) {
    return manager.bus;
  }

  private void sendReady() {
    bus.scheduleJob(new EmptyAttributes());
  }

  private void sendShutdown() {
    bus.scheduleJob(new DefaultEvent2());
  }

  @Override
  public void onPause() { /* Do nothing */ }

  @Override
  public void onReady() { /* Do nothing */ }

  @Override
  public void onStop() { /* Do nothing */ }

  /**
   * Turns a thread crash into a DefaultMarker2 post, which stoppedEvents handles.
   */
  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    bus.scheduleJob(new DefaultMarker2());
  }
}
