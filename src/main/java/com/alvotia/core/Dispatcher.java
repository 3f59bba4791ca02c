/*
 * Receives Android activity lifecycle callbacks, wraps each in an ActivityLifecycleEvent with a
 * numeric type code, and posts the delivery to a single worker thread. There the event is first
 * queued in a bounded replay buffer and then handed to each listener. addListener and
 * removeListener change the listener list inside posted tasks too, so listener changes and
 * deliveries run in posting order on that thread. start() must run before delivery begins: it
 * starts the thread once and registers the shared instance with the Application.
 */
package com.alvotia.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class Dispatcher implements Application.ActivityLifecycleCallbacks
{
	public static AtomicReference<Dispatcher> INSTANCE = new AtomicReference<>();
	private static final int MAX_PENDING_EVENTS = 10;
	private static final String TAG = AlvotiaLogger.tagFor(Dispatcher.class);

	private final WorkerThread lifecycleThread;
	private final AtomicBoolean started = new AtomicBoolean(false);

	public interface LifecycleListener
	{
		void onCreated(ActivityLifecycleEvent event);
		void onResumed(ActivityLifecycleEvent event);
		void onStarted(ActivityLifecycleEvent event);
		void onPaused(ActivityLifecycleEvent event);
		void onStopped(ActivityLifecycleEvent event);
		void onDestroyed(ActivityLifecycleEvent event);
		void onSaveInstanceState(ActivityLifecycleEvent event);
	}

	public static Dispatcher getInstance()
	{
		Dispatcher dispatcher = INSTANCE.get();
		if (dispatcher == null)
		{
			INSTANCE.compareAndSet(null, new Dispatcher());
			return INSTANCE.get();
		}
		return dispatcher;
	}

	private Dispatcher()
	{
		// This handler, given to the worker thread, only logs the throwable's message.
		Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler()
		{
			@Override
			public void uncaughtException(Thread t, Throwable e)
			{
				AlvotiaLogger.logError(getTag(),
						"ApplicationLifecycleMonitor not working. " +
								"Error: " + e.getLocalizedMessage());
			}
		};
		lifecycleThread = new WorkerThread("LifecycleThread", uncaughtExceptionHandler);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState)
	{
		// Type codes 0 to 6 stand for created, started, resumed, paused, stopped, save-state and
		// destroyed; dispatchPending maps them back to the listener methods.
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 0);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				// The event is recorded before listeners are called, so the replay buffer also
				// holds events that listeners present at the time already got.
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onCreated(event);
				}
			}
		});
	}

	@Override
	public void onActivityDestroyed(Activity activity)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 6);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onDestroyed(event);
				}
			}
		});
	}

	@Override
	public void onActivityPaused(Activity activity)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 3);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onPaused(event);
				}
			}
		});
	}

	@Override
	public void onActivityResumed(Activity activity)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 2);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onResumed(event);
				}
			}
		});
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 5);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onSaveInstanceState(event);
				}
			}
		});
	}

	@Override
	public void onActivityStarted(Activity activity)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 1);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onStarted(event);
				}
			}
		});
	}

	@Override
	public void onActivityStopped(Activity activity)
	{
		final ActivityLifecycleEvent event = new ActivityLifecycleEvent(activity, 4);
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				Dispatcher.recordEvent(Dispatcher.this, event);
				for (LifecycleListener listener : listeners)
				{
					listener.onStopped(event);
				}
			}
		});
	}

	/**
	 * Replays queued events oldest first; a type outside 0 to 6 matches no case and is skipped.
	 */
	private void dispatchPending(LifecycleListener listener)
	{
		for (ActivityLifecycleEvent event : pendingEvents)
		{
			switch (event.getType())
			{
				case 0:
					listener.onCreated(event);
					break;
				case 1:
					listener.onStarted(event);
					break;
				case 2:
					listener.onResumed(event);
					break;
				case 3:
					listener.onPaused(event);
					break;
				case 4:
					listener.onStopped(event);
					break;
				case 5:
					listener.onSaveInstanceState(event);
					break;
				case 6:
					listener.onDestroyed(event);
					break;
			}
		}
	}

	// Keeps only the most recent events, dropping the oldest when full.
	private void enqueueEvent(ActivityLifecycleEvent event)
	{
		// For example, with 10 events queued an eleventh evicts the oldest, so the size stays at
		// 10.
		if (pendingEvents.size() >= MAX_PENDING_EVENTS)
		{
			pendingEvents.poll();
		}
		pendingEvents.offer(event);
	}

	private final Queue<ActivityLifecycleEvent> pendingEvents = new LinkedList<>();
	/**
	 * The list is a plain ArrayList with no lock; the listener methods and deliveries change or
	 * iterate it only inside tasks run on the worker thread.
	 */
	public List<LifecycleListener> listeners = new ArrayList<>();

	public static void replayPendingTo(Dispatcher dispatcher, LifecycleListener listener)
	{
		dispatcher.dispatchPending(listener);
	}

	public static void recordEvent(Dispatcher dispatcher, ActivityLifecycleEvent event)
	{
		dispatcher.enqueueEvent(event);
	}

	public WorkerThread getThread()
	{
		return lifecycleThread;
	}

	public void start(Context context)
	{
		// compareAndSet makes start run its body once; every later call returns at once.
		if (!started.compareAndSet(false, true))
		{
			return;
		}
		lifecycleThread.start();
		Context app = context.getApplicationContext();
		// Registers the shared instance from INSTANCE, not necessarily this one, and only when the
		// application context is an Application.
		if (app instanceof Application)
		{
			((Application) app).registerActivityLifecycleCallbacks(INSTANCE.get());
		}
	}

	public void removeListener(final LifecycleListener listener)
	{
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				listeners.remove(listener);
			}
		});
	}

	/**
	 * A null listener is ignored. With replayPending, the queued events go to the listener before
	 * it joins the list, so it never gets them twice.
	 */
	public void addListener(final LifecycleListener listener, final boolean replayPending)
	{
		lifecycleThread.post(new Runnable()
		{
			@Override
			public void run()
			{
				if (listener != null)
				{
					if (replayPending)
					{
						replayPendingTo(Dispatcher.this, listener);
					}
					listeners.add(listener);
				}
			}
		});
	}

	public static String getTag() {
		return TAG;
	}
}
