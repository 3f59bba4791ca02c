package com.alvotia.core;

import android.content.Context;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Gathers the latest results of each scan source and uses them to complete pending fingerprint requests.
 */
public class SensorCoordinator extends LifecycleController
{
	/**
	 * Source indices double as keys in enabledSources. resetEnabledFlags loops from SOURCE_WIFI to
	 * SOURCE_USAGE, so the values must stay contiguous.
	 */
	public static final int SOURCE_WIFI = 0;
	public static final int SOURCE_BLUETOOTH = 1;
	public static final int SOURCE_GPS = 2;
	public static final int SOURCE_SCAN = 3;
	public static final int SOURCE_IP = 4;
	public static final int SOURCE_USAGE = 5;
	private static final String TAG = AlvotiaLogger.tagFor(SensorCoordinator.class);
	/**
	 * Default wait before an unanswered scan request disables its source. The remote setting
	 * "fp_scan_timeout" overrides it.
	 */
	private static final long SCAN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
	/**
	 * Default maximum age of a cached result that still counts as recent. The remote setting
	 * "max_age_recent_scan" overrides it.
	 */
	public static final long MAX_RECENT_SCAN_AGE_MS = TimeUnit.MINUTES.toMillis(3);

	private final ConsentManager featureFlags;
	private final SettingsStore remoteSettings;
	public WifiScan wifiState;
	public GpsScan bluetoothState;
	public MobileNetworkScan gpsState;
	public BluetoothScan scanState;
	public ActivityScan ipState;
	public EnvironmentScan usageState;
	private TimeoutTimer wifiTimeoutTask;
	private TimeoutTimer bluetoothTimeoutTask;
	private TimeoutTimer gpsTimeoutTask;
	private TimeoutTimer scanTimeoutTask;
	private TimeoutTimer ipTimeoutTask;
	public boolean started;
	private final TimeTracker clock;

	/**
	 * Marks the sources whose cached state may overwrite the matching scan of pending
	 * fingerprints.
	 */
	public SparseBooleanArray enabledSources;
	public List<FingerprintRequestEvent> pendingRequests;
	/**
	 * Holds one entry per requestable source. The usage source has no entry, so it never affects
	 * areAllSourcesReady or areAllSourcesDisabled.
	 */
	public Map<Class<? extends Marker3>, ScanRequestInfo> sourceStates;

	private final List<TimeoutTimer> timeoutTasks;

	public ServiceLocationListener<FingerprintRequestEvent> requestChannel;
	public ServiceLocationListener<WifiScanEvent2> wifiChannel;
	public ServiceLocationListener<GpsScanEvent> bluetoothChannel;
	public ServiceLocationListener<MobileNetworkScanEvent> mobileNetworkChannel;
	public ServiceLocationListener<QueuedEventBatch> scanChannel;
	public ServiceLocationListener<ActivityDetectedEvent> ipChannel;
	public ServiceLocationListener<EnvironmentStateEvent> usageChannel;
	public ServiceLocationListener<LifecycleProtectedEvent> presenceChannel;

	/**
	 * The clock, feature flags and remote settings from the builder are used without null checks,
	 * so all three must be set before build.
	 */
	private SensorCoordinator(Builder builder)
	{
		super(builder.getConfig());
		AppContextHolder.init(builder.getContext());

		clock = builder.getClock();
		featureFlags = builder.getFeatureFlags();
		remoteSettings = builder.getRemoteSettings();
		enabledSources = new SparseBooleanArray();
		pendingRequests = new ArrayList<>();
		sourceStates = new HashMap<>();
		timeoutTasks = new ArrayList<>();

		requestChannel = new ServiceLocationListener<>(new AbstractEventSink<FingerprintRequestEvent>(this)
		{
			@Override
			public void handleEvent(FingerprintRequestEvent event)
			{
				// A request that arrives before the source listeners are registered is answered
				// with an error at once and is never queued.
				if (started) {
					addRequest(event);
				} else {
					// The same error is sent when a pending request cannot be completed, which
					// gives callers one failure signal.
					dispatch(ServiceError.forServiceUnavailable(13), Collections.singletonList(event.getListenerAttributes()));
				}
			}
		});

		wifiChannel = new ServiceLocationListener<>(new BaseEventHandler(this)
		{
			@Override
			public void handleEvent(WifiScanEvent2 event)
			{
				handleWifiEvent(event);
			}

			@Override
			public void handleError(ServiceError error)
			{
				disableWifiSource(error);
			}
		});

		bluetoothChannel = new ServiceLocationListener<>(new AbstractEventHandler(this)
		{
			@Override
			public void onEvent(GpsScanEvent event)
			{
				handleBluetoothEvent(event);
			}

			@Override
			public void onStatus(ServiceError error)
			{
				disableBluetoothSource(error);
			}
		});

		mobileNetworkChannel = new ServiceLocationListener<>(new EventHandler2(this)
		{
			@Override
			public void handleEvent(MobileNetworkScanEvent event)
			{
				handleGpsEvent(event);
			}

			@Override
			public void handleMessage(ServiceError error)
			{
				disableGpsSource(error);
			}

		});

		scanChannel = new ServiceLocationListener<>(new EventBatchCallback(this)
		{
			@Override
			public void handleBatch(Collection<BluetoothScanResult> batch, long tag)
			{
				handleScanResults(batch, tag);
			}

			@Override
			public void handleFailure(ServiceError error)
			{
				disableScanResults(error);
			}
		});

		ipChannel = new ServiceLocationListener<>(new AbstractUpdateHandler(this)
		{
			@Override
			public void onUpdate(ActivityDetectedEvent payload)
			{
				handleIpEvent(payload);
			}

			@Override
			public void onEvent(ServiceError error)
			{
				disableIpSource(error);
			}
		});

		usageChannel = new ServiceLocationListener<>(new AbstractEventSink<EnvironmentStateEvent>(this)
		{
			@Override
			public void handleEvent(EnvironmentStateEvent event)
			{
				addUsageEvent(event);
			}
		});

		// The subscription is registered and unregistered with the others, but its payloads have
		// no effect.
		presenceChannel = new ServiceLocationListener<>(new AbstractEventSink<LifecycleProtectedEvent>(this)
		{
			@Override
			public void handleEvent(LifecycleProtectedEvent payload)
			{
				// Events of this type are ignored
			}
		});

		// Every flag starts false, so no cached state is copied into a fingerprint until a source
		// delivers a recent result.
		resetEnabledFlags();

		sourceStates.put(WifiScanEvent2.class, new ScanRequestInfo(wifiChannel));
		sourceStates.put(GpsScanEvent.class, new ScanRequestInfo(bluetoothChannel));
		sourceStates.put(MobileNetworkScanEvent.class, new ScanRequestInfo(mobileNetworkChannel));
		sourceStates.put(QueuedEventBatch.class, new ScanRequestInfo(scanChannel));
		sourceStates.put(ActivityDetectedEvent.class, new ScanRequestInfo(ipChannel));
	}

	private void addRequest(FingerprintRequestEvent event)
	{
		handleRequest(event);
	}

	/**
	 * Disabling ends the in-flight request and records failure. It then re-evaluates pending
	 * requests so they can finish without this source.
	 */
	private void disableBluetoothSource(ServiceError error)
	{
		ScanRequestInfo info = sourceStates.get(GpsScanEvent.class);
		if (info != null) {
			if (bluetoothTimeoutTask != null) {
				bluetoothTimeoutTask.cancel();
			}

			info.setRequestingScan(false);
			info.setSuccess(false);
			enabledSources.put(SOURCE_BLUETOOTH, false);
			rebuildPendingRequests();
		}
	}

	private void disableGpsSource(ServiceError error)
	{
		ScanRequestInfo info = sourceStates.get(MobileNetworkScanEvent.class);
		if (info != null) {
			if (gpsTimeoutTask != null) {
				gpsTimeoutTask.cancel();
			}

			info.setRequestingScan(false);
			info.setSuccess(false);
			enabledSources.put(SOURCE_GPS, false);
			rebuildPendingRequests();
		}
	}

	private void disableIpSource(ServiceError error) {
		ScanRequestInfo info = sourceStates.get(ActivityDetectedEvent.class);
		if (info != null) {
			if (ipTimeoutTask != null) {
				ipTimeoutTask.cancel();
			}

			info.setRequestingScan(false);
			info.setSuccess(false);
			enabledSources.put(SOURCE_IP, false);
			rebuildPendingRequests();
		}
	}

	private void disableWifiSource(ServiceError error)
	{
		ScanRequestInfo info = sourceStates.get(WifiScanEvent2.class);
		if (info != null) {
			if (wifiTimeoutTask != null) {
				wifiTimeoutTask.cancel();
			}

			info.setRequestingScan(false);
			info.setSuccess(false);
			enabledSources.put(SOURCE_WIFI, false);
			rebuildPendingRequests();
		}
	}

	private void addUsageEvent(EnvironmentStateEvent event)
	{
		handleUsageEvent(event);
	}

	private void disableScanResults(ServiceError error)
	{
		ScanRequestInfo info = sourceStates.get(QueuedEventBatch.class);
		if (info != null) {
			if (scanTimeoutTask != null) {
				scanTimeoutTask.cancel();
			}

			info.setRequestingScan(false);
			info.setSuccess(false);
			enabledSources.put(SOURCE_SCAN, false);
			rebuildPendingRequests();
		}
	}

	private void toggleWifi(boolean active)
	{
		ScanRequestInfo info = sourceStates.get(WifiScanEvent2.class);
		// Nothing happens while a scan is in flight. A passive request sends no scan but marks an
		// undecided source successful, so it does not hold up readiness.
		if (info != null && !info.isRequestingScan() && (active || info.getSuccess() == null)) {
			if (active) {
				dispatch(WifiScanRequest.create(info.getListenerAttributes()));
				// The old timer is dropped from the list before it is replaced, so the list holds
				// at most one timer per source.
				timeoutTasks.remove(wifiTimeoutTask);
				CancellableTask task = new CancellableTask()
				{
					@Override
					public void doWork()
					{
						runSafely(new Runnable()
						{
							@Override
							public void run()
							{
								disableWifiSource(ServiceError.forTimeout(7));
							}
						});
					}
				};
				wifiTimeoutTask = new TimeoutTimer(bus.obtainHandler(getComponentName()), task);
				// If no result arrives in time, the timer disables the source with a timeout
				// error. That lets pending requests finish instead of waiting forever.
				wifiTimeoutTask.schedule(remoteSettings.getLong("fp_scan_timeout", SCAN_TIMEOUT_MS));
				timeoutTasks.add(wifiTimeoutTask);
				info.setRequestingScan(true);
				// Success is reset to undecided, so areAllSourcesReady stays false until this scan
				// resolves.
				info.setSuccess(null);
			} else {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}
		}
	}

	private void handleWifiEvent(WifiScanEvent2 event)
	{
		ScanRequestInfo info = sourceStates.get(WifiScanEvent2.class);
		if (info != null) {
			// A result that arrives with no request outstanding still refreshes the cached state
			// but leaves the success flag as it is.
			if (info.isRequestingScan()) {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}

			if (wifiTimeoutTask != null) {
				wifiTimeoutTask.cancel();
			}

			applyWifiState(event, info);
		}
	}

	private void toggleBluetooth(boolean active)
	{
		ScanRequestInfo info = sourceStates.get(GpsScanEvent.class);
		if (info != null && !info.isRequestingScan() && (active || info.getSuccess() == null)) {
			if (active) {
				dispatch(GpsScanRequest.withActiveMode(info.getListenerAttributes()));
				timeoutTasks.remove(bluetoothTimeoutTask);
				CancellableTask task = new CancellableTask() {
					@Override
					public void doWork()
					{
						runSafely(new Runnable() {
							@Override
							public void run()
							{
								disableBluetoothSource(ServiceError.forTimeout(8));
							}
						});
					}
				};
				bluetoothTimeoutTask = new TimeoutTimer(bus.obtainHandler(getComponentName()), task);
				bluetoothTimeoutTask.schedule(remoteSettings.getLong("fp_scan_timeout", SCAN_TIMEOUT_MS));
				timeoutTasks.add(bluetoothTimeoutTask);
				info.setRequestingScan(true);
				info.setSuccess(null);
			} else {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}
		}
	}

	private void handleBluetoothEvent(GpsScanEvent event)
	{
		ScanRequestInfo info = sourceStates.get(GpsScanEvent.class);
		if (info != null) {
			// Only an active scan result ends a request started by toggleBluetooth. Other results
			// only refresh the cached state.
			if (event.isActiveScan()) {
				info.setRequestingScan(false);
				info.setSuccess(true);

				if (bluetoothTimeoutTask != null) {
					bluetoothTimeoutTask.cancel();
				}
			}

			applyBluetoothState(event, info);
		}
	}

	private void handleGpsEvent(MobileNetworkScanEvent event)
	{
		ScanRequestInfo info = sourceStates.get(MobileNetworkScanEvent.class);
		if (info != null) {
			if (info.isRequestingScan()) {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}

			if (gpsTimeoutTask != null) {
				gpsTimeoutTask.cancel();
			}

			applyGpsState(event, info);
		}
	}

	/**
	 * The batch is built before the null check, so it is created even when no source entry exists.
	 */
	private void handleScanResults(Collection<BluetoothScanResult> results, long timestamp)
	{
		ScanRequestInfo info = sourceStates.get(QueuedEventBatch.class);
		QueuedEventBatch batch = new QueuedEventBatch(results, timestamp);
		if (info != null) {
			if (info.isRequestingScan()) {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}

			if (scanTimeoutTask != null) {
				scanTimeoutTask.cancel();
			}

			applyScanState(batch, info);
		}
	}

	private void toggleScanResults(boolean active)
	{
		ScanRequestInfo info = sourceStates.get(QueuedEventBatch.class);
		if (info != null && !info.isRequestingScan() && (active || info.getSuccess() == null)) {
			if (active) {
				dispatch(ScanStartFactory.create(info.getListenerAttributes()));
				timeoutTasks.remove(scanTimeoutTask);
				CancellableTask task = new CancellableTask() {
					@Override
					public void doWork()
					{
						runSafely(new Runnable() {
							@Override
							public void run()
							{
								disableScanResults(ServiceError.forTimeout(10));
							}
						});
					}
				};
				scanTimeoutTask = new TimeoutTimer(bus.obtainHandler(getComponentName()), task);
				scanTimeoutTask.schedule(remoteSettings.getLong("fp_scan_timeout", SCAN_TIMEOUT_MS));
				timeoutTasks.add(scanTimeoutTask);
				info.setRequestingScan(true);
				info.setSuccess(null);
			} else {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}
		}
	}

	private void handleIpEvent(ActivityDetectedEvent event) {
		ScanRequestInfo info = sourceStates.get(ActivityDetectedEvent.class);
		if (info != null) {
			if (info.isRequestingScan()) {
				info.setRequestingScan(false);
				info.setSuccess(true);
			}
			if (ipTimeoutTask != null) {
				ipTimeoutTask.cancel();
			}
			applyIpState(event, info);
		}
	}

	/**
	 * For each source, the fingerprint's own scan counts as ready. A recent cached result is
	 * reused. Otherwise a new scan is started.
	 */
	private void handleRequest(FingerprintRequestEvent event)
	{
		LocationResult2 fingerprint = event.getFingerprint();

		if (fingerprint.getWifiScan() == null) {
			if (wifiState == null || !isRecentScan(wifiState.getTimestamp())) {
				toggleWifi(event.isWifiActive());
			} else {
				// The cached result is used without a new scan. Enabling the flag lets
				// rebuildPendingRequests copy it into this fingerprint.
				markSourceReady(WifiScanEvent2.class);
				enabledSources.put(SOURCE_WIFI, true);
			}
		} else {
			markSourceReady(WifiScanEvent2.class);
		}

		if (fingerprint.getGpsScan() == null) {
			if (bluetoothState == null || !isRecentScan(bluetoothState.getTimestamp())) {
				toggleBluetooth(event.isGpsActive());
			} else {
				markSourceReady(GpsScanEvent.class);
				enabledSources.put(SOURCE_BLUETOOTH, true);
			}
		} else {
			markSourceReady(GpsScanEvent.class);
		}


		if (fingerprint.getMobileNetworkScan() == null) {
			if (gpsState == null || !isRecentScan(gpsState.getTimestamp())) {
				startGpsSource();
			} else {
				markSourceReady(MobileNetworkScanEvent.class);
				enabledSources.put(SOURCE_GPS, true);
			}
		} else {
			markSourceReady(MobileNetworkScanEvent.class);
		}


		if (fingerprint.getBluetoothScan() == null) {
			if (scanState == null || !isRecentScan(scanState.getTimestamp())) {
				toggleScanResults(event.isBluetoothActive());
			} else {
				markSourceReady(QueuedEventBatch.class);
				enabledSources.put(SOURCE_SCAN, true);
			}
		} else {
			markSourceReady(QueuedEventBatch.class);
		}

		if (fingerprint.getActivityScan() == null) {
			if (ipState == null || !isRecentScan(ipState.getTimestamp())) {
				startIpTimeout();
			} else {
				markSourceReady(ActivityDetectedEvent.class);
				enabledSources.put(SOURCE_IP, true);
			}
		} else {
			markSourceReady(ActivityDetectedEvent.class);
		}

		// The usage source is never requested. It only contributes when a recent event has already
		// arrived.
		if (fingerprint.getEnvironmentScan() == null && usageState != null && isRecentScan(usageState.getTimestamp())) {
			enabledSources.put(SOURCE_USAGE, true);
		}

		// The request is queued before the rebuild, so a fingerprint whose sources are all ready
		// can be dispatched within this call.
		pendingRequests.add(event);
		rebuildPendingRequests();
	}

	private void applyWifiState(WifiScanEvent2 event, ScanRequestInfo info)
	{
		WifiScan state = new WifiScan.Builder()
				.setNetworkScanResults(event.getScanResults())
				.setTimestamp(event.getTimestamp())
				.setFiveGHzBandSupported(event.getFiveGHzBandSupported())
				.build();
		// A stale result is not cached and does not mark success. The rebuild still runs, so
		// requests that are ready can complete.
		if (isRecentScan(state.getTimestamp())) {
			this.wifiState = state;
			this.enabledSources.put(SOURCE_WIFI, true);
			info.setSuccess(true);
			// With no pending request, a fresh result triggers an upload built from all current
			// cached states.
			if(this.pendingRequests.isEmpty()) {
				sendInitialRequest();
			}
		}
		rebuildPendingRequests();
	}

	private void applyBluetoothState(GpsScanEvent event, ScanRequestInfo info)
	{
		GpsScan state = new GpsScan.Builder()
				.setGpsFix(event.getGpsFix())
				.setMockedLocation(event.isMockedLocation())
				.setPreciseLocation(event.isPreciseLocation())
				.build();
		// Freshness is judged by the fix time, not by an event timestamp.
		if (isRecentScan(state.getGpsFix().getTime())) {
			this.bluetoothState = state;
			this.enabledSources.put(SOURCE_BLUETOOTH, true);
			info.setSuccess(true);
			if(this.pendingRequests.isEmpty()) {
				sendInitialRequest();
			}
		}
		rebuildPendingRequests();
	}

	private void applyGpsState(MobileNetworkScanEvent event, ScanRequestInfo info)
	{
		MobileNetworkScan state = new MobileNetworkScan(event.getMobileNetworkInfo(), event.getTimestamp());
		if (isRecentScan(state.getTimestamp())) {
			gpsState = state;
			enabledSources.put(SOURCE_GPS, true);
			info.setSuccess(true);
		}
		rebuildPendingRequests();
	}

	private void applyScanState(QueuedEventBatch event, ScanRequestInfo info)
	{
		BluetoothScan state = new BluetoothScan(event.getItems(), event.getTimestamp());
		if (isRecentScan(state.getTimestamp())) {
			scanState = state;
			enabledSources.put(SOURCE_SCAN, true);
			info.setSuccess(true);
		}
		rebuildPendingRequests();
	}

	private void applyIpState(ActivityDetectedEvent event, ScanRequestInfo info) {
		ActivityScan state = new ActivityScan.Builder()
				.setActivityType(event.getDetectedActivity().getActivityType())
				.setConfidence(event.getDetectedActivity().getConfidence())
				.setTimestamp(event.getTimestamp())
				.build();

		if (isRecentScan(state.getTimestamp())) {
			ipState = state;
			enabledSources.put(SOURCE_IP, true);
			info.setSuccess(true);
		}
		rebuildPendingRequests();
	}

	private void handleUsageEvent(EnvironmentStateEvent event) {
		EnvironmentScan state = new EnvironmentScan.Builder()
				.withEnvironmentState(event.getState())
				.withTimestamp(event.getTimestamp())
				.build();

		if (isRecentScan(state.getTimestamp())) {
			usageState = state;
			enabledSources.put(SOURCE_USAGE, true);
		}
		rebuildPendingRequests();
	}

	@Override
	public void init()
	{
		// The request and presence subscriptions are always registered. The source listeners are
		// registered only when the feature flag allows it.
		super.init();
		bus.register(FingerprintRequestEvent.class, requestChannel);
		bus.register(LifecycleProtectedEvent.class, presenceChannel);

		if(featureFlags.isRequired()) {
			registerAllListeners();
		}
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
		// This covers the case where the flag became true after init, or after onStop cleared
		// started.
		if (featureFlags.isRequired() && !started) {
			registerAllListeners();
		}
	}

	/**
	 * Cancels timers, unregisters everything, and drops all cached state and queued requests. It
	 * then calls start() again, so the controller begins a new cycle.
	 */
	@Override
	public void onStop()
	{
		for (TimeoutTimer task : timeoutTasks) {
			if (task != null) {
				task.cancel();
			}
		}

		for (Map.Entry<Class<? extends Marker3>, ScanRequestInfo> info : sourceStates.entrySet()) {
			bus.unregister(info.getKey(), info.getValue().getListenerAttributes());
		}

		bus.unregister(EnvironmentStateEvent.class, usageChannel);
		bus.unregister(FingerprintRequestEvent.class, requestChannel);
		bus.unregister(LifecycleProtectedEvent.class, presenceChannel);

		started = false;

		wifiState = null;
		bluetoothState = null;
		gpsState = null;
		scanState = null;
		ipState = null;
		usageState = null;

		pendingRequests.clear();
		resetEnabledFlags();
		resetSourceStates();

		start();
	}

	@Override
	public void onReady()
	{
	}

	/**
	 * Age is measured against clock.getStartTime(), not the current time. A timestamp later than
	 * the start time gives a negative age, which always counts as recent. Example: start 600000,
	 * timestamp 450000, age 150000 <= 180000, so it is recent.
	 */
	private boolean isRecentScan(long timestamp)
	{
		long maxAgeMs = remoteSettings.getLong("max_age_recent_scan", MAX_RECENT_SCAN_AGE_MS);
		return (clock.getStartTime() - timestamp) <= maxAgeMs;
	}

	private void markSourceReady(Class<? extends Marker3> key)
	{
		ScanRequestInfo info = sourceStates.get(key);
		if (info != null) {
			info.setSuccess(true);
		}
	}

	private void resetEnabledFlags()
	{
		for (int i = SOURCE_WIFI; i <= SOURCE_USAGE; i ++) {
			enabledSources.put(i, false);
		}
	}

	private void resetSourceStates()
	{
		for (Map.Entry<Class<? extends Marker3>, ScanRequestInfo> item : sourceStates.entrySet()) {
			item.getValue().reset();
		}
	}

	// Replaces the scans of every pending fingerprint with the current state of each enabled source
	private void rebuildPendingRequests()
	{
		ArrayList<FingerprintRequestEvent> rebuilt = new ArrayList<>();
		for (FingerprintRequestEvent request : pendingRequests) {
			LocationResult2 fingerprint = request.getFingerprint();
			WifiScan wifiScan = fingerprint.getWifiScan();
			GpsScan gpsScan = fingerprint.getGpsScan();
			MobileNetworkScan mobileNetworkScan = fingerprint.getMobileNetworkScan();
			BluetoothScan bluetoothScan = fingerprint.getBluetoothScan();
			ActivityScan activityScan = fingerprint.getActivityScan();
			EnvironmentScan environmentScan = fingerprint.getEnvironmentScan();

			if (enabledSources.get(SOURCE_WIFI)) {
				wifiScan = wifiState;
			}
			if (enabledSources.get(SOURCE_BLUETOOTH)) {
				gpsScan = bluetoothState;
			}
			if (enabledSources.get(SOURCE_GPS)) {
				mobileNetworkScan = gpsState;
			}
			if (enabledSources.get(SOURCE_SCAN)) {
				bluetoothScan = scanState;
			}
			if (enabledSources.get(SOURCE_IP)) {
				activityScan = ipState;
			}
			if (enabledSources.get(SOURCE_USAGE)) {
				environmentScan = usageState;
			}

			LocationResult2 updated = new LocationResult2.Builder()
					.setWifiScan(wifiScan)
					.setGpsScan(gpsScan)
					.setMobileNetworkScan(mobileNetworkScan)
					.setBluetoothScan(bluetoothScan)
					.setEnvironmentScan(environmentScan)
					.setActivityScan(activityScan)
					.setTrigger(fingerprint.getTrigger())
					.setStartTime(fingerprint.getStartTime())
					.setDuration(fingerprint.getDuration()).build();
			rebuilt.add(request.toBuilder().setFingerprint(updated).build());
		}

		// Each request is replaced with a rebuilt copy. The list itself is swapped rather than
		// edited in place.
		pendingRequests.clear();
		pendingRequests = rebuilt;

		processPendingRequests();
	}

	/**
	 * Returns true when no source is undecided, including when the map is empty. A source counts
	 * as decided whether it succeeded or failed.
	 */
	private boolean areAllSourcesReady()
	{
		boolean result = true;
		for (ScanRequestInfo info : sourceStates.values()) {
			if (info.getSuccess() == null) {
				result = false;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns true only when every source explicitly failed. An empty map also gives true.
	 */
	private boolean areAllSourcesDisabled()
	{
		boolean result = true;
		for (ScanRequestInfo info : sourceStates.values()) {
			Boolean success = info.getSuccess();

			if (success == null || success) {
				result = false;
				break;
			}
		}

		return result;
	}

	private void registerAllListeners()
	{
		for (Map.Entry<Class<? extends Marker3>, ScanRequestInfo> info : sourceStates.entrySet()) {
			bus.register(info.getKey(), info.getValue().getListenerAttributes());
		}

		bus.register(EnvironmentStateEvent.class, usageChannel);
		started = true;
	}

	private void processPendingRequests()
	{
		ArrayList<FingerprintRequestEvent> pending = new ArrayList<>();
		boolean isReady = areAllSourcesReady();
		// Once every source has decided, all source states are reset before dispatching. The next
		// request then starts new scans instead of reusing these decisions.
		if (isReady) {
			resetSourceStates();
		}

		for (FingerprintRequestEvent request : pendingRequests) {
			LocationResult2 fingerprint = request.getFingerprint();
			boolean isCompleted = fingerprint.isComplete();

			// Complete fingerprints go out at any time. Incomplete ones wait until every source
			// has decided.
			if (isCompleted || isReady) {
				if (isCompleted) {
					dispatch(new SnapshotUpload(request.getFingerprint()), Collections.singletonList(
							request.getListenerAttributes()));
				} else if (!areAllSourcesDisabled() && !fingerprint.isPersistent()) {
					dispatch(new SnapshotUpload(request.getFingerprint()), Collections.singletonList(
							request.getListenerAttributes()));
				} else {
					dispatch(ServiceError.forServiceUnavailable(13), Collections.singletonList(
							request.getListenerAttributes()));
				}
			} else {
				pending.add(request);
			}
		}

		pendingRequests.clear();
		pendingRequests = pending;
	}

	private void startGpsSource()
	{
		ScanRequestInfo info = sourceStates.get(MobileNetworkScanEvent.class);

		// Unlike the toggle methods, this starts a scan only while the source is undecided. A
		// source already decided in this cycle is not asked again.
		if (info != null && info.getSuccess() == null && !info.isRequestingScan()) {
			MobileNetworkScanRequest request = MobileNetworkScanRequest.create(info.getListenerAttributes());
			dispatch(request);
			timeoutTasks.remove(gpsTimeoutTask);
			CancellableTask task = new CancellableTask() {
				@Override
				public void doWork()
				{
					runSafely(new Runnable() {
						@Override
						public void run()
						{
							disableGpsSource(ServiceError.forTimeout(12));
						}
					});
				}
			};
			gpsTimeoutTask = new TimeoutTimer(bus.obtainHandler(getComponentName()), task);
			gpsTimeoutTask.schedule(remoteSettings.getLong("fp_scan_timeout", SCAN_TIMEOUT_MS));
			timeoutTasks.add(gpsTimeoutTask);

			info.setRequestingScan(true);
			info.setSuccess(null);
		}
	}

	private void sendInitialRequest()
	{
		// The trigger is not set. The start time and duration come from the clock rather than from
		// a request.
		LocationResult2 fingerprint = new LocationResult2.Builder()
				.setMobileNetworkScan(gpsState)
				.setGpsScan(bluetoothState)
				.setWifiScan(wifiState)
				.setBluetoothScan(scanState)
				.setActivityScan(ipState)
				.setEnvironmentScan(usageState)
				.setStartTime(clock.getStartTime())
				.setDuration(clock.getDuration()).build();
		dispatch(new SnapshotUpload(fingerprint));
	}

	private void startIpTimeout()
	{
		ScanRequestInfo info = sourceStates.get(ActivityDetectedEvent.class);

		// A scan is started only while the source is undecided and no request is in flight.
		if (info != null && info.getSuccess() == null && !info.isRequestingScan()) {
			ActivityRecognitionRequest request = new ActivityRecognitionRequest(info.getListenerAttributes());
			dispatch(request);
			timeoutTasks.remove(ipTimeoutTask);
			CancellableTask task = new CancellableTask() {
				@Override
				public void doWork()
				{
					runSafely(new Runnable() {
						@Override
						public void run()
						{
							disableIpSource(ServiceError.forTimeout(11));
						}
					});
				}
			};
			ipTimeoutTask = new TimeoutTimer(bus.obtainHandler(getComponentName()), task);
			ipTimeoutTask.schedule(remoteSettings.getLong("fp_scan_timeout", SCAN_TIMEOUT_MS));
			timeoutTasks.add(ipTimeoutTask);

			info.setRequestingScan(true);
			info.setSuccess(null);
		}
	}

	public static class Builder {
		private final Context context;
		private final JobScheduler2 config;
		private TimeTracker clock;
		private ConsentManager featureFlags;
		private SettingsStore remoteSettings;

		public Builder(Context context, JobScheduler2 config) {
			this.context = context;
			this.config = config;
		}

		public Builder setClock(TimeTracker tracker) {
			clock = tracker;

			return this;
		}

		public Builder setFeatureFlags(ConsentManager flags) {
			featureFlags = flags;

			return this;
		}

		public Builder setRemoteSettings(SettingsStore settings) {
			remoteSettings = settings;

			return this;
		}

		public SensorCoordinator build()
		{
			return new SensorCoordinator(this);
		}

		private JobScheduler2 getConfig() {
			return config;
		}

		private Context getContext() {
			return context;
		}

		private TimeTracker getClock() {
			return clock;
		}

		private ConsentManager getFeatureFlags() {
			return featureFlags;
		}

		private SettingsStore getRemoteSettings() {
			return remoteSettings;
		}
	}
}
