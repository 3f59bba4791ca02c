/*
 * Adds and removes platform geofences on request from ScanSnapshot2 events on the bus, and reports
 * each outcome back to the callback the event carries. init checks readiness, creates the
 * GeofencingClient in a posted task and clears all geofences when consent is missing; the snapshot
 * listener then sends sample count 1 to the add path and 2 to the remove path. Adds are split by
 * initial trigger, and the listener and runnable classes bring each task result back through
 * postIfActive to the shared requestCounts and the send methods. onPause removes everything
 * registered with the pending intent.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofenceManager extends LifecycleController {
	private static final String TAG = AlvotiaLogger.tagFor(GeofenceManager.class);
	public SettingsStore settings;

	private static final boolean ENABLED = true;

	private GeofencingClient geofencingClient;
	private boolean available;
	/**
	 * Used for every add and for remove-all, so removing by this intent covers every geofence this
	 * class registered.
	 */
	private final PendingIntent pendingIntent;
	private final ServiceLocationListener<ScanSnapshot2> geofenceEvents;
	// Number of add requests still pending per callback, one per initial trigger group.
	final Map<ServiceLocationListener<EventBatch>, Integer> requestCounts;

	/**
	 * Turns a transition broadcast delivered through the pending intent into the Play services
	 * event.
	 */
	public static GeofencingEvent parseEvent(Intent intent) {
		return GeofencingEvent.fromIntent(intent);
	}

	/**
	 * A null collection removes by pending intent, otherwise by the ids of the given geofences;
	 * both outcomes return through the remove listeners with the same collection and callback.
	 */
	private void removeGeofencesFromClient(Collection<Geofence2> geofences, ServiceLocationListener<EventBatch> callback) {
		Task removeTask;
		if (geofences != null) {
			removeTask = this.geofencingClient
					.removeGeofences(GeofenceUtils.getGeofenceIds(geofences));
		} else {
			removeTask = this.geofencingClient
					.removeGeofences(this.pendingIntent);
		}

		removeTask.addOnSuccessListener(new RemoveSuccessListener(this, geofences, callback))
				.addOnFailureListener(new RemoveFailureListener(this, geofences, callback));
	}

	/**
	 * Consent check shared with the scheduler; false makes adds fail as unavailable and makes init
	 * clear existing geofences.
	 */
	private boolean isLocationEnabled() {
		return BackgroundWakeup.checkConsent(OptionsManager.getInstance(AppContextHolder.getAppContext()).getOptions(), this.settings);
	}

	/**
	 * geofencingClient stays null until the posted task runs, and both request paths report the
	 * service as unavailable while it is null. When LocationGate is not ready the client is never
	 * created, and the listener still registers but ignores every event.
	 */
	@Override
	public void init() {
		super.init();
		this.bus.cancel(this.getComponentName());
		this.available = LocationGate.isReady(AppContextHolder.getAppContext());
		if (this.available) {
			this.postIfActive(new Runnable() {
				@Override
				public void run() {
					GeofenceManager.this.geofencingClient = LocationServices.getGeofencingClient(AppContextHolder.getAppContext());
					if (!GeofenceManager.this.isLocationEnabled()) {
						GeofenceManager.this.removeAllGeofences(null);
					}

				}
			});
		}

		this.bus.addListener(ScanSnapshot2.class, this.geofenceEvents);
	}

	@Override
	public void onStop() {
		this.bus.removeListener(ScanSnapshot2.class, this.geofenceEvents);
		this.start();
	}

	/**
	 * A non-null empty collection is rejected with a system-service error rather than treated as
	 * remove-all; only null means remove all. Errors are sent only when a callback is given.
	 */
	private void removeGeofences(Collection<Geofence2> geofences, ServiceLocationListener<EventBatch> callback) {
		if (LocationGate.isEnabledAndActive(AppContextHolder.getAppContext()) && this.geofencingClient != null) {
			if (geofences != null && geofences.isEmpty()) {
				if (callback != null) {
					this.dispatch(ServiceError.forSystemService(9), Collections.singletonList(callback));
				}
			} else {
				this.removeGeofencesFromClient(geofences, callback);
			}
		} else if (callback != null) {
			this.dispatch(ServiceError.forServiceUnavailable(9), Collections.singletonList(callback));
		}
	}

	/**
	 * Builds one Geofence list per initial-trigger value. Example: triggers 1, 1 and 4 give two
	 * lists, so requestCounts holds 2 and two requests are sent. The count is stored before any
	 * request starts, so no result can find the entry missing.
	 */
	private void addGeofencesGrouped(Collection<Geofence2> geofences, final ServiceLocationListener<EventBatch> callback) {
		SparseArray transitionTypeGeofences = new SparseArray();

		for (Geofence2 geofenceCfg : geofences) {
			CollectionUtils2.appendToSparseList(transitionTypeGeofences, geofenceCfg.getInitialTriggerTransitions().intValue(), GeofenceManager.this.toGeofence(geofenceCfg));
		}

		this.requestCounts.put(callback, transitionTypeGeofences.size());

		for (int i = 0; i < transitionTypeGeofences.size(); ++i) {
			int transitionType = transitionTypeGeofences.keyAt(i);
			List geofencesList = (List) transitionTypeGeofences.get(transitionType);
			this.addGeofencesWithTrigger(geofences, geofencesList, transitionType, callback);
		}

	}

	public void removeAllGeofences(ServiceLocationListener<EventBatch> callback) {
		this.removeGeofences(null, callback);
	}

	/**
	 * Needs consent, an active location gate and a client; then every region must be valid and the
	 * collection non-empty, otherwise a policy error is sent.
	 */
	private void addGeofences2(Collection<Geofence2> geofences, final ServiceLocationListener<EventBatch> callback) {
		if (this.isLocationEnabled() && LocationGate.isEnabledAndActive(AppContextHolder.getAppContext()) && this.geofencingClient != null) {
			if (this.allRegionsValid(geofences)) {
				this.addGeofencesGrouped(geofences, callback);
			} else {
				this.dispatch(ServiceError.forSystemPolicy(9), Collections.singletonList(callback));
			}
		} else {
			this.dispatch(ServiceError.forServiceUnavailable(9), Collections.singletonList(callback));
		}

	}

	/**
	 * Success and failure each reach the callback as a single dispatch; a null callback gets
	 * nothing.
	 */
	void sendAddResult(Collection<Geofence2> geofences, ServiceLocationListener<EventBatch> callback, boolean success) {
		if (callback != null) {
			if (success) {
				this.dispatch(new EventBatch(2, geofences), Collections.singletonList(callback));
			} else {
				this.dispatch(ServiceError.forExternalApi(), Collections.singletonList(callback));
			}
		}

	}

	/**
	 * Stops at the first null or invalid region; an empty collection passes the loop and is
	 * rejected by the final check.
	 */
	private boolean allRegionsValid(Collection<Geofence2> geofences) {
		for (Geofence2 region : geofences) {
			if (region == null || !GeofenceUtils.isRegionValid(AppContextHolder.getAppContext(), region)) {
				return false;
			}
		}

		return !geofences.isEmpty();
	}

	/**
	 * Same shape as sendAddResult, with 1 instead of 2 as the batch's first argument.
	 */
	void sendRemoveResult(Collection<Geofence2> geofences, ServiceLocationListener<EventBatch> callback, boolean success) {
		if (callback != null) {
			if (success) {
				this.dispatch(new EventBatch(1, geofences), Collections.singletonList(callback));
			} else {
				this.dispatch(ServiceError.forExternalApi(), Collections.singletonList(callback));
			}
		}

	}

	/**
	 * Every group shares the pending intent and reports with the full original collection, not
	 * just its own list.
	 */
	private void addGeofencesWithTrigger(Collection<Geofence2> geofences, List<Geofence> geofencesList, int transitionType, ServiceLocationListener<EventBatch> callback) {
		GeofencingRequest request = (new GeofencingRequest.Builder()).addGeofences(geofencesList).setInitialTrigger(transitionType).build();
		this.geofencingClient.addGeofences(request, this.pendingIntent)
				.addOnSuccessListener(new AddSuccessListener(this, callback, geofences))
				.addOnFailureListener(new AddFailureListener(this, callback, geofences));
	}

	/**
	 * Copies only the fields that are set, leaving the builder's own values for the rest; the
	 * circle is set only when latitude, longitude and radius are all present.
	 */
	private Geofence toGeofence(Geofence2 geofenceCfg) {
		Geofence.Builder geofence = (new Geofence.Builder()).setRequestId(geofenceCfg.getGeofenceId());
		if (geofenceCfg.getTriggeringTransitionTypes() != null) {
			geofence.setTransitionTypes(geofenceCfg.getTriggeringTransitionTypes());
		}

		if (geofenceCfg.getLatitude() != null && geofenceCfg.getLongitude() != null && geofenceCfg.getRadius() != null) {
			geofence.setCircularRegion(geofenceCfg.getLatitude(), geofenceCfg.getLongitude(), geofenceCfg.getRadius().floatValue());
		}

		if (geofenceCfg.getLoiteringDelay() != null) {
			geofence.setLoiteringDelay(geofenceCfg.getLoiteringDelay());
		}

		if (geofenceCfg.getExpirationDate() != null) {
			// The expiration is an elapsedRealtime instant turned into a remaining duration,
			// clamped at 0. Example: expiration 10000 with the clock at 4000 gives 6000; with the
			// clock at 12000 it gives 0.
			geofence.setExpirationDuration(Math.max(0L, geofenceCfg.getExpirationDate() - SystemClock.elapsedRealtime()));
		}

		if (geofenceCfg.getResponsivenessDelay() != null) {
			geofence.setNotificationResponsiveness(geofenceCfg.getResponsivenessDelay());
		}

		return geofence.build();
	}

	@Override
	public void onPause() {
		this.removeAllGeofences(null);
	}

	@Override
	public void onReady() {
	}

	/**
	 * AppContextHolder is initialised before the pending intent is built from the application
	 * context.
	 */
	public GeofenceManager(Context context, JobScheduler2 config, SettingsStore settings) {
		super(config);
		AppContextHolder.init(context);
		this.settings = settings;
		this.pendingIntent = LocationIntentHelper.getGeofenceTransitionPendingIntent(AppContextHolder.getAppContext());
		this.geofenceEvents = new ServiceLocationListener<>(new AbstractEventSink<ScanSnapshot2>(this) {
			@Override
			public void handleEvent(ScanSnapshot2 geofenceEvent) {
				if (GeofenceManager.this.available) {
					// The sample count chooses the operation: 1 adds, 2 removes, any other value
					// does nothing.
					switch (geofenceEvent.getSampleCount()) {
						case 1:
							GeofenceManager.this.addGeofences2(geofenceEvent.getEntries(), geofenceEvent.getSource());
							break;
						case 2:
							GeofenceManager.this.removeGeofences(geofenceEvent.getEntries(), geofenceEvent.getSource());
							break;
					}
				}

			}
		});
		this.requestCounts = new HashMap<>();
	}
}
