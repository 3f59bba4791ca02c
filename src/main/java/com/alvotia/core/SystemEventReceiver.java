/*
 * Handles broadcast intents passed in by an Android receiver. onReceive starts a timeout guard and
 * gives a Dispatch callback to SDK initialization. When that callback executes, it schedules
 * background work that routes the intent by its action. Matched actions are forwarded to the
 * config store while the network reports connected, and some also publish a scheduler-triggered
 * event or refresh the clock. The work calls the guard's finish in a finally block, cancel calls
 * it directly, and throwables from handling go to uncaughtException for reporting.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Handles the broadcast intents the SDK listens to and forwards them to its components.
 */
public class SystemEventReceiver implements Thread.UncaughtExceptionHandler
{
	/**
	 * Holds one broadcast's receiver, context, intent and guard until initialization calls back.
	 */
	private static class Dispatch implements TaskCallback
	{
		private final Context context;
		private final Intent intent;
		private final SystemEventReceiver receiver;
		private final ReceiverTimeoutGuard guard;

		public Dispatch(SystemEventReceiver receiver, Context context, Intent intent, ReceiverTimeoutGuard guard)
		{
			this.receiver = receiver;
			this.context = context;
			this.intent = intent;
			this.guard = guard;
		}

		@Override
		public void execute()
		{
			// Handling runs as a scheduled task instead of on the thread that called execute.
			scheduleTask(new Work(this));
		}

		@Override
		public void cancel()
		{
			guard.finish();
		}

		private static class Work extends VoidTask
		{
			private final Dispatch dispatch;

			public Work(Dispatch dispatch)
			{
				this.dispatch = dispatch;
			}

			@Override
			public void run()
			{
				// Catching Throwable stops a failure from escaping the task, and the finally block
				// calls guard.finish whether or not handling succeeded.
				try
				{
					dispatchIntent(dispatch.receiver, dispatch.context, dispatch.intent);
				}
				catch (Throwable t)
				{
					dispatch.receiver.uncaughtException(Thread.currentThread(), t);
				}
				finally
				{
					dispatch.guard.finish();
				}
			}
		}
	}

	private final String TAG = AlvotiaLogger.tagFor(SystemEventReceiver.class);
	private static final String STATE_KEY = "state";

	private static void dispatchIntent(SystemEventReceiver receiver, Context context, Intent intent)
	{
		receiver.handleAction(context, intent);
	}

	private void forwardIntent(Context context, Intent intent)
	{
		String action = intent.getAction();
		// An intent with no action, or one arriving while disconnected, is dropped without
		// forwarding.
		if (action != null && ModuleServices.getNetworkInfo().isConnected())
		{
			ModuleServices.getConfigStore().handle(action, intent.getExtras());
		}
	}

	private static void scheduleTask(VoidTask task)
	{
		TaskRunner.newBuilder().notifySuccess(ThreadPools.ioPool())
				.runNext(task)
				.withOwner(Threading.executor).duplicate();
	}
	
	private void handleAction(Context context, Intent intent)
	{
		// Returns early when the threading policy disallows work, so nothing is forwarded,
		// published or refreshed.
		if (!Threading.policy.isAllowed())
		{
			return;
		}
		String action = intent.getAction();
		if (action == null)
		{
			return;
		}
		switch (action)
		{
			// These actions are forwarded and also produce a scheduler-triggered event built from
			// the intent's extras.
			case "com.nornera.android.location.MSY0AJP77I4S62CTELCR":
			case "com.nornera.android.YX7U1M9MF8KLAKRJMY7A":
			case "com.nornera.android.TZFJN0TP8SSVZ739B3I5":
				forwardIntent(context, intent);
				scheduleEvent(context, action, intent.getExtras());
				break;
			case "android.intent.action.AIRPLANE_MODE":
				// When airplane mode turns on, a new intent with a different action and no extras
				// is forwarded instead of the original; when it turns off, the original goes
				// through.
				if (intent.getBooleanExtra("state", false))
				{
					forwardIntent(context, new Intent("com.nornera.android.location.WOWU9PITIJ3GUZ4438X0"));
				}
				else
				{
					forwardIntent(context, intent);
				}
				break;
			case "android.intent.action.BOOT_COMPLETED":
				forwardIntent(context, intent);
				// After boot the clock is also refreshed.
				refreshState();
				break;
			// These actions are only forwarded; an action matching no case does nothing.
			case "com.nornera.android.OA2HSMW8HPZXK5Q6RNIW":
			case "com.nornera.android.R5QZEM0C1IBORY9IJJVG":
			case "com.nornera.android.1GVJUGFYNW7C06YPZEXT":
			case "com.nornera.android.NMBCO7ZCAZ8N7NFA0B9D":
			case "com.nornera.android.5RN8XU5GXB0Z0JTAMPL6":
				forwardIntent(context, intent);
				break;
		}
	}

	/**
	 * Builds a scheduler-triggered event from now and the optional original timestamp, then
	 * publishes it on the event bus.
	 */
	private void scheduleEvent(Context context, String action, Bundle extras)
	{
		DeviceInfoCollector2 wifiInfo = ServiceLocator.getWifiScanner();
		long timestamp = System.currentTimeMillis();
		Long originalTimestamp = null;
		if (extras != null && extras.containsKey("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP"))
		{
			originalTimestamp = extras.getLong("com.nornera.android.core.schedulers.EXTRA_ORIGINAL_TIMESTAMP");
		}
		Long lagInMillis = null;
		if (originalTimestamp != null)
		{
			// Lag is now minus the original time: 10_000 and 9_400 give 600 ms. Without an
			// original timestamp, both the original time and the duration stay null.
			lagInMillis = timestamp - originalTimestamp;
		}
		String triggerType = null;
		if (extras != null)
		{
			// The trigger type stays null when there are no extras or the key is absent.
			triggerType = extras.getString("com.nornera.android.core.schedulers.EXTRA_TRIGGER_TYPE");
		}
		SchedulerTriggeredEvent event = new SchedulerTriggeredEvent.Builder()
				.setAction(action)
				.setTimestamp(timestamp)
				.setOriginalTimestamp(originalTimestamp)
				.setDuration(lagInMillis)
				.setTriggerType(triggerType)
				.setDeviceInfo(wifiInfo.collect())
				.build();
		ServiceLocator.getEventBus().publish(event);
	}

	@Override
	public void uncaughtException(Thread t, Throwable e)
	{
		ServiceLocator.getDeviceIds().report(TAG, e, Threading.policy);
	}

	private void refreshState()
	{
		ServiceLocator.getClock().refresh();
	}

	public static SystemEventReceiver run()
	{
		// A factory registered under this class is used when one exists, otherwise the plain
		// constructor; a registered object that is not a SimpleFactory makes this cast throw.
		ComponentFactories.SimpleFactory fab = (ComponentFactories.SimpleFactory) ServiceRegistry.get(SystemEventReceiver.class);
		return fab == null ? new SystemEventReceiver() : (SystemEventReceiver) fab.create();
	}

	public void onReceive(Context context, Intent intent, BroadcastReceiver.PendingResult result)
	{
		// The guard is scheduled before initialization begins, and Dispatch finishes it after the
		// work runs or on cancel.
		ReceiverTimeoutGuard guard = new ReceiverTimeoutGuard(context,
				SystemEventReceiver.class.getSimpleName(), result);
		guard.scheduleTimeout();
		SdkInitializer2.initialize(context, new Dispatch(this, context, intent, guard));
	}
}
