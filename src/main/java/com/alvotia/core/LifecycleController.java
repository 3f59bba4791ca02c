/*
 * Base class for a component whose state is driven by lifecycle events on the bus. init registers
 * five listeners (ready, stopped, pause, resume, destroy) and sets INITIALIZED. Each handler posts
 * a task to DEFAULT_THREAD under the component name, and that task updates state and calls the
 * subclass hook. start removes all five listeners, sets STARTED and schedules a NoOpScanRequest,
 * so later lifecycle events no longer reach the component. The dispatch overloads drop events once
 * the state is STOPPED or DESTROYED.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/**
 * Base class for components whose lifecycle is driven by events posted on the bus.
 */
public abstract class LifecycleController implements Thread.UncaughtExceptionHandler {
	/**
	 * The listener wrappers are created once in the constructor, so the instances that init adds
	 * are the same ones start removes.
	 */
	public ServiceLocationListener<EmptyValueType> readyEvents;
	public ServiceLocationListener<DefaultMarker2> stoppedEvents;
	public ServiceLocationListener<DefaultMarker> destroyEvents;
	private final ServiceLocationListener<PauseEvent> pauseEvents;
	private final ServiceLocationListener<EmptyPayload> resumeEvents;

	public JobScheduler2 bus;

	public static final int STATE_CREATED = 0;

	public static final int STATE_INITIALIZED = 1;

	public static final int STATE_READY = 2;

	public static final int STATE_STOPPED = 3;

	public static final int STATE_STARTED = 4;

	private static final int STATE_DESTROYED = 5;

	@Retention(RetentionPolicy.SOURCE)
	public @interface State2 {}

	/**
	 * Holds one of the STATE_ constants. It is written by init and start on the caller's thread
	 * and by the handler tasks on DEFAULT_THREAD.
	 */
	public int state;

	private String getLogTag() {
		return AlvotiaLogger.prefixTag(getComponentName());
	}

	public void start() {
		// After this removal, no further ready, stop, pause, resume or destroy events change the
		// state, which stays STARTED.
		bus.removeListener(EmptyValueType.class, readyEvents);
		bus.removeListener(DefaultMarker2.class, stoppedEvents);
		bus.removeListener(PauseEvent.class, pauseEvents);
		bus.removeListener(EmptyPayload.class, resumeEvents);
		bus.removeListener(DefaultMarker.class, destroyEvents);
		state = STATE_STARTED;
		bus.scheduleJob(new NoOpScanRequest());
	}

	public abstract void onReady();

	public abstract void onStop();

	public abstract void onPause();

	public void onResume() {}

	public void onDestroy() {}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Reports Thread.currentThread() rather than the thread argument. Unlike dispatch, it
		// schedules the report in every state.
		bus.scheduleJob(new ThreadCrashInfo(Thread.currentThread(), throwable, Threading.DEFAULT_THREAD));
	}

	public String getComponentName() {
		return getClass().getSimpleName();
	}

	public void init() {
		// Must run before lifecycle events are posted, because only registered listeners see them.
		bus.addListener(EmptyValueType.class, readyEvents);
		bus.addListener(DefaultMarker2.class, stoppedEvents);
		bus.addListener(PauseEvent.class, pauseEvents);
		bus.addListener(EmptyPayload.class, resumeEvents);
		bus.addListener(DefaultMarker.class, destroyEvents);
		state = STATE_INITIALIZED;
	}

	public LifecycleController(JobScheduler2 bus) {
		this.bus = bus;
		this.state = STATE_CREATED;
		this.readyEvents = new ServiceLocationListener<EmptyValueType>(new AbstractEventSink<EmptyValueType>(this) {
			@Override
			public void handleEvent(EmptyValueType event) {
				bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
					@Override
					public void run() {
						// State turns READY before onReady runs, so isActive is true inside the
						// hook. NoOpEvent3 is scheduled only after the hook returns.
						state = STATE_READY;
						onReady();
						bus.scheduleJob(new NoOpEvent3());
					}
				});
			}
		});
		this.stoppedEvents =
			new ServiceLocationListener<DefaultMarker2>(new AbstractEventSink<DefaultMarker2>(this) {
				@Override
				public void handleEvent(DefaultMarker2 event) {
					bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
						@Override
						public void run() {
							// onStop runs while the previous state still holds, so dispatch calls
							// made inside onStop still go out. STOPPED is set afterwards.
							onStop();
							state = STATE_STOPPED;
						}
					});
				}
			});
		this.pauseEvents =
			new ServiceLocationListener<PauseEvent>(new AbstractEventSink<PauseEvent>(this) {
				@Override
				public void handleEvent(PauseEvent event) {
					bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
						@Override
						public void run() {
							onPause();
						}
					});
				}
			});
		this.resumeEvents =
			new ServiceLocationListener<EmptyPayload>(new AbstractEventSink<EmptyPayload>(this) {
				@Override
				public void handleEvent(EmptyPayload event) {
					bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
						@Override
						public void run() {
							onResume();
						}
					});
				}
			});
		this.destroyEvents =
			new ServiceLocationListener<DefaultMarker>(new AbstractEventSink<DefaultMarker>(this) {
				@Override
				public void handleEvent(DefaultMarker event) {
					bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
						@Override
						public void run() {
							// DESTROYED is set before onDestroy, so dispatch calls from onDestroy
							// are dropped. The EmptyMessage job goes straight to the bus and is
							// not filtered.
							state = STATE_DESTROYED;
							onDestroy();
							bus.scheduleJob(new EmptyMessage());
						}
					});
				}
			});
	}

	public void post(Runnable r) {
		bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, r);
	}

	public void runSafely(Runnable task) {
		try {
			task.run();
		} catch (Throwable t) {
			// The report goes through dispatch, so a failure while STOPPED or DESTROYED produces
			// no report.
			dispatch(new ThreadCrashInfo(Thread.currentThread(), t, Threading.DEFAULT_THREAD));
		}
	}

	public void postIfActive(final Runnable r) {
		bus.scheduleTask(getComponentName(), Threading.DEFAULT_THREAD, new Runnable() {
			@Override
			public void run() {
				// Activity is checked when the task runs, not when it is posted. A stop handled in
				// between therefore skips r.
				if (isActive()) r.run();
			}
		});
	}

	public void dispatch(Marker3 event) {
		// CREATED, INITIALIZED, READY and STARTED all let events through; only STOPPED and
		// DESTROYED block them.
		if (isDestroyed() || isStopped()) return;
		bus.scheduleJob(event);
	}

	public void dispatch(Marker3 event, Collection<? extends EventRegistration> listeners) {
		if (isDestroyed() || isStopped()) return;
		bus.scheduleJobWithInputs(event, listeners);
	}

	public void dispatch(
		SessionEventType queue, Collection<? extends EventRegistration> listeners) {
		if (isDestroyed() || isStopped()) return;
		bus.scheduleWithInputs(queue, listeners);
	}

	private boolean isDestroyed() {
		return (state == STATE_DESTROYED);
	}

	public boolean isActive() {
		// STARTED and CREATED are not active, even though dispatch still accepts events in those
		// states.
		return (state == STATE_READY || state == STATE_INITIALIZED);
	}

	public boolean isInitialized() {
		return state == STATE_INITIALIZED;
	}

	public boolean isStarted() {
		return state == STATE_STARTED;
	}

	public boolean isStopped() {
		return state == STATE_STOPPED;
	}
}
