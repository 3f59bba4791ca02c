package com.alvotia.core;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WifiScanModule extends LifecycleController {
    public static final String LOG_TAG = AlvotiaLogger.tagFor(WifiScanModule.class);

    private static final boolean DEBUG_ENABLED = false;

    /**
     * A scan found at init is only kept if its newest entry is under 60 minutes old (3,600,000
     * ms).
     */
    private static final long DEFAULT_CACHE_AGE_MS = TimeUnit.MINUTES.toMillis(60);
    /**
     * This is also used as the cache age, so a request within 2000 ms of the last result gets that
     * result without a new scan.
     */
    private static final long MIN_SCAN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long DEFAULT_SCAN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    private final TimeTracker clock;
    public ScanResultsReceiver scanReceiver;
    public boolean receiverRegistered;
    /**
     * Listeners waiting for the current scan. Every outcome dispatches to a copy of the set and
     * then clears it.
     */
    public Set<ServiceLocationListener<WifiScanEvent2>> pendingCallbacks;
    public WifiScanEvent2 lastResult;
    public boolean scanInProgress;
    private final SettingsStore featureFlags;
    private final NetworkState wifiProvider;
    public ServiceLocationListener<WifiScanRequest> eventCallback;
    private TimeoutTimer scanTimer;
    /**
     * Remembers the last accepted scan, so identical results are not reported twice.
     */
    public WifiScanSnapshot throttler;

    public static class ScannerBuilder {
        private final Context context;
        private final JobScheduler bus;
        private TimeTracker clock;
        private NetworkState wifiProvider;
        private SettingsStore featureFlags;

        public ScannerBuilder(Context context, JobScheduler bus) {
            this.context = context;
            this.bus = bus;
        }

        public ScannerBuilder setClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public ScannerBuilder setWifiProvider(NetworkState wifiProvider) {
            this.wifiProvider = wifiProvider;
            return this;
        }

        public ScannerBuilder setFeatureFlags(SettingsStore featureFlags) {
            this.featureFlags = featureFlags;
            return this;
        }

        public WifiScanModule build() {
            return new WifiScanModule(this);
        }

    }

    /**
     * Builder fields are not checked for null. Clock, wifi provider and feature flags must all be
     * set before build, or later calls throw.
     */
    public WifiScanModule(final ScannerBuilder builder) {
        super(builder.bus);
        AppContextHolder.init(builder.context);
        scanReceiver = new ScanResultsReceiver();
        pendingCallbacks = new HashSet<>();
        scanInProgress = false;
        featureFlags = builder.featureFlags;
        clock = builder.clock;
        wifiProvider = builder.wifiProvider;
        eventCallback = new ServiceLocationListener<>(new AbstractEventSink<WifiScanRequest>(this) {
            @Override
            public void handleEvent(WifiScanRequest event) {
                requestLocation((ServiceLocationListener<WifiScanEvent2>) event.getListenerAttributes());
            }
        });
        throttler = new WifiScanSnapshot();
    }

    public class ScanResultsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The work is posted only while the module is active, so broadcasts arriving after a
            // stop are dropped.
            postIfActive(new Runnable() {
                @Override
                public void run() {
                    // A wifi-state broadcast triggers processing only when wifi became disabled.
                    // Scan-results broadcasts, which lack this extra, always do.
                    if (intent.hasExtra(WifiManager.EXTRA_WIFI_STATE)) {
                        int wifiState =
                                intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                            doScan();
                        }
                    } else {
                        doScan();
                    }
                }
            });
        }
    }

    private void doScan() {
        // Clearing the flag and cancelling the timer first stops the timeout task from also
        // completing the same listeners.
        scanInProgress = false;
        if (scanTimer != null) {
            scanTimer.cancel();
        }

        List<ScanResult> scanResults = wifiProvider.getScanResults();
        // Unchanged results fail the waiting listeners with a system-policy error instead of
        // sending a duplicate result.
        if (throttler.isSameScan(scanResults)) {
            // scan results did not change since the last accepted scan
            dispatch(ServiceError.forSystemPolicy(7),
                    new HashSet<>(pendingCallbacks));
            pendingCallbacks.clear();
        } else {
            WifiNetwork connectionInfo = wifiProvider.getConnectionInfo();
            Boolean is5GhzFrequencySupported = wifiProvider.isRoaming();
            boolean isNearbyResultsAvailable = wifiProvider.isWifiEnabled();
            List<NetworkScanResult> nearbyScanResults = matchScanResults(scanResults);

            // Nearby results need wifi enabled and non-null scan results. The connected-network
            // fallback applies only when wifi is disabled, the wifi_loc_en flag is on, and
            // connection info exists.
            boolean areNearbyResultsAvailable = isNearbyResultsAvailable && nearbyScanResults != null;
            boolean isConnectedInfoAvailable = !isNearbyResultsAvailable
                    && isWifiLocationEnabled()
                    && connectionInfo != null;

            if (areNearbyResultsAvailable || isConnectedInfoAvailable) {
                // The scan is recorded only when a result is actually produced, so a failed
                // attempt does not block the same results later.
                throttler.setScan(scanResults);
                Long latestTimestamp = getLatestTimestamp(nearbyScanResults);

                lastResult = new WifiScanEvent2.WifiScanEventBuilder()
                        .setScanResults(areNearbyResultsAvailable ? nearbyScanResults : buildCurrentMatches(connectionInfo))
                        .setConnectedInfo(connectionInfo)
                        .setTimestamp(latestTimestamp != null ? latestTimestamp : clock.getStartTime())
                        .setFiveGHzBandSupported(is5GhzFrequencySupported)
                        .build();

                // Dispatches to a copy, so listeners added during dispatch are not lost when the
                // set is cleared.
                dispatch(lastResult, new HashSet<>((pendingCallbacks)));
                pendingCallbacks.clear();
            } else {
                dispatch(ServiceError.forServiceUnavailable(7),
                        new HashSet<>(pendingCallbacks));
                pendingCallbacks.clear();
            }
        }
    }

    private void unregisterScanReceiver() {
        if (receiverRegistered) {
            AppContextHolder.getAppContext().unregisterReceiver(scanReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * A null result list passes through as null, which the callers treat as "no nearby results".
     */
    public List<NetworkScanResult> matchScanResults(List<ScanResult> results) {
        return results != null ?
                buildScanMatches(results, wifiProvider.getConnectionInfo()) :
                null;
    }

    /**
     * Primes lastResult from results already available, so onReady can deliver them immediately
     * without scanning.
     */
    @Override
    public void init() {
        super.init();
        bus.addListener(WifiScanRequest.class, eventCallback);
        if (wifiProvider.isVpnActive()) {
            WifiNetwork connectedInfo = wifiProvider.getConnectionInfo();
            Boolean roaming = wifiProvider.isRoaming();
            List<ScanResult> scanResults = wifiProvider.getScanResults();
            if (!throttler.isSameScan(scanResults)) {
                if (wifiProvider.isWifiEnabled()) {
                    List<NetworkScanResult> nearbyScanResults = matchScanResults(scanResults);
                    Long latestTimestamp = getLatestTimestamp(nearbyScanResults);
                    // Also requires connection info and a timestamp newer than
                    // DEFAULT_CACHE_AGE_MS.
                    if (nearbyScanResults != null
                            && connectedInfo != null
                            && isRecent(latestTimestamp)) {
                        throttler.setScan(scanResults);
                        lastResult = new WifiScanEvent2.WifiScanEventBuilder()
                                .setScanResults(nearbyScanResults)
                                .setConnectedInfo(connectedInfo)
                                .setTimestamp(latestTimestamp)
                                .setFiveGHzBandSupported(roaming)
                                .build();
                    }
                } else if (isWifiLocationEnabled() && connectedInfo != null) {
                    lastResult = new WifiScanEvent2.WifiScanEventBuilder()
                            .setScanResults(buildCurrentMatches(connectedInfo))
                            .setConnectedInfo(connectedInfo)
                            .setTimestamp(clock.getStartTime())
                            .setFiveGHzBandSupported(roaming)
                            .build();
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (receiverRegistered) {
            unregisterScanReceiver();
        }
    }

    @Override
    public void onReady() {
        if (wifiProvider.isVpnActive()) {
            registerScanReceiver();
        }
        if (lastResult != null) {
            dispatch(lastResult);
        }
    }

    @Override
    public void onStop() {
        // Drops the listeners without notifying them. Callers waiting on them get no result after
        // a stop.
        pendingCallbacks.clear();
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        if (receiverRegistered) {
            unregisterScanReceiver();
        }
        bus.removeListener(WifiScanRequest.class, eventCallback);
        scanInProgress = false;
        lastResult = null;
        // Stopping ends by calling start() again, so the lifecycle restarts rather than staying
        // stopped.
        start();
    }

    public void registerScanReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Broadcasts are delivered on this component's job handler thread, so onReceive runs
        // there, not on the main thread.
        AppContextHolder.getAppContext().registerReceiver(
                scanReceiver,
                filter,
                "",
                bus.getJobStatus(getComponentName()).getHandler());
        receiverRegistered = true;
    }

    private static List<NetworkScanResult> buildScanMatches(List<ScanResult> scanResults, WifiNetwork connectedInfo) {
        List<NetworkScanResult> nearbyScanResults = new ArrayList<>();
        // The connected network's BSSID marks the matching entry. Without connection info, no
        // entry is marked.
        String connectedBssid = connectedInfo != null ? connectedInfo.getBssid() : null;

        for (ScanResult r : scanResults) {

            boolean isConnected = connectedBssid != null && connectedBssid.equals(r.BSSID);
            nearbyScanResults.add(NetworkScanResult.fromScanResult(r, isConnected));
        }

        return nearbyScanResults;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Long getLatestTimestamp(List<NetworkScanResult> scanList) {
        Long now = null;
        if (scanList != null && scanList.size() > 0) {
            for (NetworkScanResult scanResult : scanList) {
                if (scanResult.hasTimestamp()) {
                    now = Math.max(scanResult.getTimestamp(), now != null ? now : 0);
                }
            }
        }

        return now;
    }

    private void requestLocation(final ServiceLocationListener<WifiScanEvent2> listener) {
        long timestamp = clock.getStartTime();
        // Example: with a 2000 ms cache age, a result stamped 10,000 is reused for a request at
        // 11,500 but not at 12,500.
        if (lastResult != null && timestamp - lastResult.getTimestamp() <= getCacheAgeMs()) {
            dispatch(lastResult, Collections.singletonList(listener));
        } else if (!scanInProgress) {
            pendingCallbacks.add(listener);
            // With no wifi connection, the listener fails immediately with service-unavailable and
            // no timer is set.
            if (wifiProvider.isWifiConnected()) {
                scanInProgress = true;

                CancellableTask task = new CancellableTask() {
                    @Override
                    public void doWork() {
                        runOnHandler(new Runnable() {
                            @Override
                            public void run() {
                                // The timeout reports only if the scan is still unfinished, so a
                                // late timer after a result does nothing.
                                if (scanInProgress && !pendingCallbacks.isEmpty()) {
                                    finishWithStatus(ServiceError.forTimeout(7));
                                }
                            }
                        });
                    }
                };
                scanTimer = new TimeoutTimer(bus.getJobStatus(getComponentName()).getHandler(), task);
                scanTimer.schedule(getScanTimeoutMs());
            } else {
                finishWithStatus(ServiceError.forServiceUnavailable(7));
            }
        } else {
            pendingCallbacks.add(listener);
        }
    }

    /**
     * Shared failure path: it clears the in-progress flag, notifies a copy of the pending set,
     * then empties it.
     */
    private void finishWithStatus(ServiceError status) {
        scanInProgress = false;
        dispatch(status, new HashSet<>(pendingCallbacks));
        pendingCallbacks.clear();
    }

    private boolean isRecent(Long timestamp) {
        // Strictly under 60 minutes. A null timestamp never counts as recent.
        return timestamp != null && (DEFAULT_CACHE_AGE_MS > (clock.getStartTime() - timestamp));
    }

    /**
     * Builds a single-entry list marked as connected. connectionInfo must be non-null.
     */
    public Collection<NetworkScanResult> buildCurrentMatches(WifiNetwork connectionInfo) {
        ArrayList<NetworkScanResult> nearbyScanResults = new ArrayList<>();
        nearbyScanResults.add(new NetworkScanResult.NetworkScanResultBuilder()
                .setBssid(connectionInfo.getBssid())
                .setSsid(connectionInfo.getSsid())
                .setLevel(connectionInfo.getLevel())
                .setFrequency(connectionInfo.getFrequency())
                .setConnected(true)
                .build());
        return nearbyScanResults;
    }

    private boolean isWifiLocationEnabled() {
        return featureFlags.getBoolean("wifi_loc_en", false);
    }

    // Overridable getters; the scan timeout is read from the feature flags
    public long getCacheAgeMs() {
        return MIN_SCAN_INTERVAL_MS;
    }

    public long getScanTimeoutMs() {
        // Falls back to 15 seconds when the wifi_scan_timeout flag is unset.
        return featureFlags.getLong("wifi_scan_timeout", DEFAULT_SCAN_TIMEOUT_MS);
    }
}
