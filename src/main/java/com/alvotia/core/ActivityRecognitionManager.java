/*
 * Requests activity-recognition updates and activity-transition updates from the Play services
 * client, each delivered to its own PendingIntent, and reports whether each request succeeded to
 * one optional listener. start() must run first. It sets enabled from a PlayServicesUtil check and
 * a feature flag and, only when both pass, creates the client and both intents. Each request
 * Task's success or failure is sent to the listener, posted through the WorkerThread given to
 * start() when there is one and called directly otherwise. The stop methods need only a client and
 * remove updates for the same intents the start methods registered.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Set;

/**
 * Manages activity recognition updates, checking if the feature is enabled and removing updates.
 */
public class ActivityRecognitionManager
{
	private static final String TAG = AlvotiaLogger.tagFor(ActivityRecognitionManager.class);

	/**
	 * Set only by start(); until start() runs, every start call below finds this false
	 * and does nothing but report "not enabled".
	 */
	private boolean enabled;
	/**
	 * Set by start(). When it is non-null, every listener notification from a request Task goes
	 * through its post; when it is null the notification is made directly inside the Task
	 * callback.
	 */
	private WorkerThread callback;
	private ActivityRecognitionListener listener;
	/**
	 * Created only by a start() call that passes isSupported(). It stays null until then, and
	 * while it is null both stop methods do nothing.
	 */
	private ActivityRecognitionClient client;
	/**
	 * The stop methods pass this same instance to the client, so they remove the request that the
	 * start method registered with it.
	 */
	private PendingIntent activityUpdatesIntent;
	private PendingIntent activityTransitionIntent;

	/**
	 * Gets one started or failed call per request. The transitions failure carries back the exact
	 * set that was requested; the updates failure carries nothing.
	 */
	public interface ActivityRecognitionListener
	{
		void onActivityUpdatesStarted();
		void onActivityUpdatesFailed();
		void onActivityTransitionsStarted();
		void onActivityTransitionsFailed(Set<ActivityTransition3> type);
	}

	/**
	 * Only registers the context with AppContextHolder, which every later step reads the app
	 * context from; no client exists until start().
	 */
	public ActivityRecognitionManager(Context context)
	{
		AppContextHolder.init(context);
	}

	/**
	 * Start activity updates if the feature is enabled.
	 *
	 * @param detectionIntervalMillis
	 * 		Value that determines the rate of updates in milliseconds.
	 * @return true if the updates were requested from the client.
	 */
	@SuppressLint("MissingPermission")
	public boolean startActivityUpdates(long detectionIntervalMillis)
	{
		// Both checks are needed. A repeat start() that fails the check leaves enabled false while
		// an older client remains, and client is still null if start() has never passed.
		if(enabled && client != null)
		{
			Task<Void> startUpdateTask = client.requestActivityUpdates(detectionIntervalMillis, activityUpdatesIntent);
			startUpdateTask.addOnSuccessListener(new OnSuccessListener<Void>() {
				@Override
				public void onSuccess(Void aVoid)
				{
					// When start() supplied a callback, the listener call is handed to its post
					// instead of running inside the Task listener.
					if (callback != null) {
						callback.post(new Runnable() {
							@Override
							public void run() {
								notifyActivityUpdatesStarted();
							}
						});
					} else {
						notifyActivityUpdatesStarted();
					}
				}
			});
			startUpdateTask.addOnFailureListener(new OnFailureListener()
			{
				@Override
				public void onFailure(final Exception e)
				{
					if (callback != null) {
						callback.post(new Runnable() {
							@Override
							public void run() {
								// Only the message survives, and onActivityUpdatesFailed takes no
								// arguments, so the cause goes no further than
								// notifyActivityUpdatesFailed.
								notifyActivityUpdatesFailed(e.getMessage());
							}
						});
					} else {
						notifyActivityUpdatesFailed(e.getMessage());
					}
				}
			});
			// True only means the request was sent; the result reaches the listener later.
			return true;
		}
		else
			notifyActivityUpdatesFailed("not enabled");
		// By this point the listener has already been told, synchronously, before the caller sees
		// false.
		return false;
	}

	/**
	 * Stop activity updates if a client was created.
	 */
	@SuppressLint("MissingPermission")
	public void stopActivityUpdates()
	{
		if (client != null) {
			client.removeActivityUpdates(activityUpdatesIntent);
		}
	}

	/**
	 * Follows the same flow as startActivityUpdates but returns nothing. deliveryStateSource turns
	 * the ActivityTransition3 set into the client's transition list, and the original set is kept
	 * so that a failure can be reported with it.
	 */
	@SuppressLint("MissingPermission")
	public void startActivityTransitionUpdates(final Set<ActivityTransition3> transitions, final
	DeliveryStateSource deliveryStateSource)
	{
		if(enabled && client != null)
		{
			List<ActivityTransition> transitionList = deliveryStateSource.toTransitionList(transitions);

			ActivityTransitionRequest activityTransitionRequest = new
					ActivityTransitionRequest(transitionList);

			Task<Void> task = client.requestActivityTransitionUpdates(activityTransitionRequest,
					activityTransitionIntent);

			task.addOnSuccessListener(new OnSuccessListener<Void>()
			{
				@Override
				public void onSuccess(Void aVoid)
				{
					if (callback != null) {
						callback.post(new Runnable() {
							@Override
							public void run() {
								notifyActivityTransitionsStarted();
							}
						});
					} else {
						notifyActivityTransitionsStarted();
					}
				}
			});
			// Holds this manager and the requested set, so the failure path can pass that set to
			// the listener.
			task.addOnFailureListener(new ActivityTransitionFailureListener(this, transitions));
		}
		else
			notifyActivityTransitionsFailed(transitions, "not enabled");
	}

	@SuppressLint("MissingPermission")
	public void stopActivityTransitionUpdates()
	{
		if (client != null) {
			client.removeActivityTransitionUpdates(activityTransitionIntent);
		}
	}

	/**
	 * Can be set before or after start(). Each notify method reads this field at call time and
	 * skips the call when it is null.
	 */
	public void setListener(ActivityRecognitionListener listener)
	{
		this.listener = listener;
	}

	private void notifyActivityUpdatesStarted()
	{
		if (listener != null) {
			listener.onActivityUpdatesStarted();
		}
	}

	private void notifyActivityUpdatesFailed(String message)
	{
		if (listener != null) {
			listener.onActivityUpdatesFailed();
		}
	}

	private void notifyActivityTransitionsStarted()
	{
		if (listener != null) {
			listener.onActivityTransitionsStarted();
		}
	}

    private void notifyActivityTransitionsFailed(Set<ActivityTransition3> transitions, String message)
    {
        if (listener != null) {
            listener.onActivityTransitionsFailed(transitions);
        }
    }

	/**
	 * Only removes activity updates; transition updates and the enabled flag stay as they are.
	 */
	public void disableActivityUpdates()
	{
		stopActivityUpdates();
	}

	/**
	 * Can be called again. Each call replaces the callback and reruns the support check, and every
	 * call that passes creates new intents and a new client.
	 */
	public void start(WorkerThread callback)
	{
		this.callback = callback;
		enabled = isSupported();

		// When this is false, any previously created client and intents are kept, but the enabled
		// checks stop them from being used to start new updates.
		if (enabled) {
			activityUpdatesIntent = LocationIntentHelper.getActivityRecognitionPendingIntent(AppContextHolder.getAppContext());
			activityTransitionIntent = LocationIntentHelper.getActivityTransitionPendingIntent(AppContextHolder.getAppContext());
			client = ActivityRecognition.getClient(AppContextHolder.getAppContext());
		}
	}

    private boolean isSupported() {
	    // Both the PlayServicesUtil check on the app context and the FeatureFlags switch must be
	    // true.
	    return PlayServicesUtil.hasActivityTransition(AppContextHolder.getAppContext()) && isFeatureEnabled();
    }

    private boolean isFeatureEnabled() {
	    return FeatureFlags.current().isActivityRecognitionEnabled();
    }

    /**
     * Goes through start(null), so it also reruns the support check and, if that still passes,
     * recreates the client and intents; afterwards notifications go straight to the listener.
     */
    public void clearCallback()
	{
		start(null);
	}

	/**
	 * Does for failures what the anonymous success listener does for success: it posts through
	 * manager.callback when one is set and otherwise notifies at once.
	 */
	public class ActivityTransitionFailureListener implements OnFailureListener
	{
	    private final ActivityRecognitionManager manager;
	    private final Set<ActivityTransition3> transitions;

	    public ActivityTransitionFailureListener(ActivityRecognitionManager manager, Set<ActivityTransition3> transitions)
        {
            this.manager = manager;
            this.transitions = transitions;
        }

		@Override
		public void onFailure(final Exception e)
		{

			if (manager.callback != null) {
				manager.callback.post(new FailureRunnable(this, e));
			} else {
                manager.notifyActivityTransitionsFailed(transitions, e.getMessage());
			}
		}

		/**
		 * Runs once posted and reports the failure with the transitions held by the enclosing
		 * failure listener.
		 */
		public class FailureRunnable implements Runnable {
		    private final ActivityTransitionFailureListener listener;
		    private final Exception exception;

			public FailureRunnable(ActivityTransitionFailureListener listener, Exception exception) {
			    this.listener = listener;
                this.exception = exception;
			}

			@Override
			public void run() {
                manager.notifyActivityTransitionsFailed(listener.transitions, exception.getMessage());
			}
		}
	}

}
