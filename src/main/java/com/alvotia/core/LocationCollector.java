/*
 * Answers GpsScanRequest events with GpsScanEvent fixes. It serves the cached fix while it is at
 * most two seconds old, and otherwise starts a scan through LocationProvider2 or through single
 * LocationManager updates. Listeners that ask wait in pendingListeners, and every outcome (fix,
 * filtered fix, error or timeout) is dispatched to a copy of that set, after which the set is
 * cleared. scanInProgress keeps overlapping requests from starting a second scan, and scanTimeout
 * fails the waiters when no fix arrives in time. Fixes also come from passive updates registered
 * in onReady and from a CustomActionEvent carrying a Location, and all of them pass through
 * onLocationChanged.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/* Uses Android LocationManager to retrieve location from GPS, Network or both providers.

   Delegates scan execution & Location retrieval to LocationManagerHelper and LocationProvider2.
   Delegates accuracy and mock checks to locationPolicy.
*/

public class LocationCollector extends LifecycleController implements LocationListener {

    private static final boolean LOG_ENABLED = false;
    /**
     * Default for the net_prov_en setting read by isNetworkEnabled.
     */
    private static final boolean NETWORK_ENABLED = true;

    // Minimum distance, in meters, between passive location updates.
    public static final long MIN_DISTANCE_METERS = 200;


    // Interval between passive location updates
    public static final long PASSIVE_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5);

    // Default timeout for GPS scan execution
    public static final long DEFAULT_GPS_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);

    // Maximum age of the last fix before a new scan is needed
    private static final long FRESH_LOCATION_MS = TimeUnit.SECONDS.toMillis(2);

    public static final String TAG = AlvotiaLogger.tagFor(LocationCollector.class);

    /**
     * Maximum time difference (in milliseconds, about 2 minutes) to determine whether one location
     * is significantly more recent than another.
     */
    private static final long SIGNIFICANT_TIME_DIFF_MS = TimeUnit.MINUTES.toMillis(2);

    /**
     * Its getStartTime() is used as the current time in needsRefresh.
     */
    private final TimeTracker clock;
    private final SettingsStore settings;
    public LocationManagerHelper locationManager;
    private final ConnectivityChecker locationPolicy;

    public ServiceLocationListener<CustomActionEvent> serviceUpdateListener;
    public ServiceLocationListener<GpsScanRequest> locationListener;
    /**
     * Remembers fixes already emitted, so the same fix is not dispatched twice, whether it comes
     * from last-known seeding or from live updates.
     */
    public RecentLocationFilter recentLocationFilter;

    public LocationProvider2 scanScheduler;
    public LocationProvider2.LocationListener2 scanCallback;

    /**
     * Listeners waiting for the next outcome. Because it is a set, a listener that asks twice
     * before a result arrives is answered once.
     */
    public Set<ServiceLocationListener<GpsScanEvent>> pendingListeners;
    private TimeoutTimer scanTimeout;
    public GpsScanEvent lastDeviceState;
    /**
     * Set when a scan is requested and cleared when a fix, an error or a timeout arrives. While it
     * is true, new requests only join pendingListeners.
     */
    public boolean scanInProgress;

    public LocationCollector(LocationCollector.Builder builder) {
        super(builder.source);

        AppContextHolder.init(builder.context);

        pendingListeners = new HashSet<ServiceLocationListener<GpsScanEvent>>();
        this.clock = builder.clock;
        this.settings = builder.settings;
        this.locationManager = builder.locationManager;

        this.locationPolicy = builder.locationPolicy;

        locationListener = new ServiceLocationListener<GpsScanRequest>(
                new AbstractEventSink<GpsScanRequest>(this) {

                    @Override
                    public void handleEvent(GpsScanRequest event) {
                        requestLocationUpdates(event.getListenerAttributes(), event.getScanMode());
                    }
                });

        // Only the one action string is handled, and every other CustomActionEvent is ignored.
        serviceUpdateListener = new ServiceLocationListener<CustomActionEvent>(
                new AbstractEventSink<CustomActionEvent>(this) {

                    @Override
                    public void handleEvent(CustomActionEvent event) {
                        if ("com.nornera.android.5RN8XU5GXB0Z0JTAMPL6".equals(event.getAction())) {
                            handleLocationEvent(event);
                        }
                    }
                });

        recentLocationFilter = new RecentLocationFilter();

        scanScheduler = new LocationProvider2(AppContextHolder.getAppContext(), settings);
        // onError clears scanInProgress inside runSafely before failing the waiters, so the next
        // request can start a new scan.
        scanCallback = new LocationProvider2.LocationListener2() {

            @Override
            public void onError(final ServiceError serviceError) {
                runSafely(new Runnable() {
                    public void run() {
                        scanInProgress = false;
                        finishWithError(serviceError);
                    }
                });

            }

            @Override
            public void onLocation(Location location) {
                onLocationChanged(location);
            }
        };
    }

    /**
     * Example: a GPS fix at time 1,000,000 and a network fix at 1,200,000 differ by -200,000 ms,
     * which is beyond two minutes, so the newer network fix wins. With a 60,000 ms gap, the more
     * accurate fix wins instead, and a tie in accuracy goes to network because the comparison is
     * strict.
     */
    private Location getBestLastLocation() {
        Location lastGps = locationManager.getLastKnownLocation("gps");
        Location lastNetwork = locationManager.getLastKnownLocation("network");
        Location bestLocation = null;

        if (lastGps != null && lastNetwork != null) {
            long timeDiff = lastGps.getTime() - lastNetwork.getTime();

            if (Math.abs(timeDiff) > SIGNIFICANT_TIME_DIFF_MS) {
                // Location in case of significant time difference.
                bestLocation = (timeDiff > 0) ? lastGps : lastNetwork;
            } else {
                // A smaller accuracy value means a more precise location.
                bestLocation = (lastGps.getAccuracy() < lastNetwork.getAccuracy()) ? lastGps
                        : lastNetwork;
            }
        } else if (lastGps != null) {
            bestLocation = lastGps;
        } else if (lastNetwork != null) {
            bestLocation = lastNetwork;
        }

        return bestLocation;
    }

    /**
     * Returns null when there is no last-known fix, when the filter has already seen it, or when
     * the policy rejects its accuracy. An accepted fix is recorded and marked as not coming from
     * an active scan.
     */
    private GpsScanEvent createDeviceState() {
        GpsScanEvent deviceState = null;
        Location currentLocation = getBestLastLocation();

        if (currentLocation != null
                && !recentLocationFilter.isRecent(currentLocation)
                && locationPolicy.isAccurate(currentLocation)) {

            recentLocationFilter.record(currentLocation);
            boolean mocked = locationPolicy.isMocked(currentLocation);

            deviceState = new GpsScanEvent.Builder()
                    .setGpsFix(GpsFix.fromLocation(currentLocation))
                    .setActiveScan(false)
                    .setMockedLocation(mocked)
                    .setPreciseLocation(locationPolicy.isPreciseEnabled())
                    .build();
        }
        return deviceState;
    }

    @Override
    public void init() {
        super.init();
        bus.addListener(GpsScanRequest.class, locationListener);
        bus.addListener(CustomActionEvent.class, serviceUpdateListener);

        // Seeding happens only with the network provider enabled. Otherwise lastDeviceState stays
        // null, and needsRefresh forces a scan on the first request.
        if (locationManager.isNetworkEnabled()) {
            lastDeviceState = createDeviceState();
        }

        scanScheduler.setListener(scanCallback);
        // The scan scheduler gets the same job status whose looper the passive and single updates
        // use.
        scanScheduler.start(bus.getJobStatus(getComponentName()));
    }

    @Override
    public void onReady() {
        if (locationManager.isNetworkEnabled()) {
            // Passive updates reuse fixes that others request, at most every five minutes or 200
            // m, on this component's looper. They go through onLocationChanged like any other fix.
            locationManager.requestLocationUpdates("passive",
                    PASSIVE_INTERVAL_MS,
                    MIN_DISTANCE_METERS,
                    this,
                    bus.getJobStatus(getComponentName()).getLooper());
        }

        // Publishes the fix seeded in init, if one passed the filters.
        if (lastDeviceState != null) {
            dispatch(lastDeviceState);
        }
    }

    @Override
    public void onPause() {
        // Passive updates stop while paused, and onReady registers them again.
        locationManager.removeUpdates(this);
    }

    /**
     * Removes every request, timer and bus registration and drops the cached fix before start()
     * begins a new cycle. Listeners still pending are dropped without an answer.
     */
    @Override
    public void onStop() {
        pendingListeners.clear();
        if (scanTimeout != null)
            scanTimeout.cancel();

        locationManager.removeUpdates(this);
        scanScheduler.cancelPending();

        bus.removeListener(GpsScanRequest.class, locationListener);
        bus.removeListener(CustomActionEvent.class, serviceUpdateListener);

        scanInProgress = false;
        lastDeviceState = null;

        start();
    }

    @Override
    public void onLocationChanged(final Location location) {
        postIfActive(new Runnable() {
            public void run() {
                // Every result, accepted or rejected, stops the timer first, so the timer cannot
                // also fail the same waiters afterwards.
                if (scanTimeout != null) {
                    scanTimeout.cancel();
                }

                if (recentLocationFilter.isRecent(location)) {
                    // Location was already handled.

                    ServiceError error = ServiceError.forSystemPolicy(8);
                    dispatch(error, new HashSet<ServiceLocationListener<GpsScanEvent>>(pendingListeners));
                    pendingListeners.clear();
                    scanInProgress = false;
                } else if (!locationPolicy.isAccurate(location)) {
                    // Location is not accurate according to expectation.

                    ServiceError error = ServiceError.forSystemService(8);
                    dispatch(error, new HashSet<ServiceLocationListener<GpsScanEvent>>(pendingListeners));
                    pendingListeners.clear();
                    scanInProgress = false;
                } else {
                    // Read before the reset, so the event records whether this fix answered an
                    // active scan rather than arriving passively.
                    boolean activeScan = scanInProgress;
                    scanInProgress = false;

                    if (location != null) {
                        // A copy is recorded, so later changes to the caller's Location object do
                        // not alter what the filter holds.
                        recentLocationFilter.record(new Location(location));

                        boolean mocked = locationPolicy.isMocked(location);

                        lastDeviceState = new GpsScanEvent.Builder()
                                .setGpsFix(GpsFix.fromLocation(location))
                                .setActiveScan(activeScan)
                                .setMockedLocation(mocked)
                                .setPreciseLocation(locationPolicy.isPreciseEnabled())
                                .build();

                        // The cached state is replaced before dispatch, so the next needsRefresh
                        // check measures from this fix.
                        dispatch(lastDeviceState, new HashSet<ServiceLocationListener<GpsScanEvent>>(pendingListeners));
                    } else {
                        ServiceError error = ServiceError.forSystemService(8);
                        dispatch(error, new HashSet<ServiceLocationListener<GpsScanEvent>>(pendingListeners));
                    }
                    pendingListeners.clear();
                }
            }
        });
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Acts only when nothing is cached. If createDeviceState finds no usable fix, or an old
        // one, needsRefresh is true and a scan is started with no listener; otherwise the fix is
        // dispatched to the bus.
        if (lastDeviceState == null) {
            lastDeviceState = createDeviceState();

            if (needsRefresh()) {
                // Asks for a fresh location
                requestLocationUpdates(null, 1);
            } else {
                dispatch(lastDeviceState);
            }
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Example: with now at 10,000 and the fix at 8,500, the gap of 1,500 is within 2,000, so no
     * refresh is needed. A fix at 7,000 gives 3,000, which forces a refresh, as does a missing
     * state or a missing fix.
     */
    public boolean needsRefresh() {
        boolean refreshRequired = true;

        if (lastDeviceState != null) {
            GpsFix lastFix = lastDeviceState.getGpsFix();
            long now = clock.getStartTime();

            if (lastFix != null && now - lastFix.getTimestamp() <= FRESH_LOCATION_MS) {
                refreshRequired = false;
            }
        }
        return refreshRequired;
    }

    /**
     * While a scan is running, a new request only adds its listener and waits for that scan's
     * outcome.
     */
    private void requestLocationUpdates(ServiceLocationListener<GpsScanEvent> listener, int scanMode) {
        if (needsRefresh()) {
            // Listener is null for requests made from onProviderEnabled.
            if (listener != null) {
                pendingListeners.add(listener);
            }
            if (!scanInProgress) {

                // Only scanMode 1 starts a scan. The timeout task is built first so that both scan
                // paths below can arm it.
                if (scanMode == 1) {
                    // Fails the pending requests when the scan takes too long.
                    CancellableTask gpsScanTimeoutTask = new CancellableTask() {

                        public void doWork() {
                            runSafely(new Runnable() {
                                public void run() {
                                    scanInProgress = false;
                                    finishWithError(ServiceError.forTimeout(8));
                                }
                            });
                        }
                    };

                    // LocationProvider2 is preferred when it can take a request and the device GPS
                    // is on. The timeout is armed only after the request is placed.
                    if (scanScheduler.canRequest() && locationManager.isGpsEnabled()) {
                        scanScheduler.requestLocation();
                        scanInProgress = true;

                        scanTimeout = new TimeoutTimer(bus.getJobStatus(getComponentName()), gpsScanTimeoutTask);
                        scanTimeout.schedule(getGpsScanTimeout());
                    } else {

                        // locationManager.isGpsEnabled() checks the device provider, while
                        // isGpsEnabled() and isNetworkEnabled() read the gps_prov_en and
                        // net_prov_en settings, which default to false and true. Example: with GPS
                        // on and the settings at their defaults, only the network update is
                        // requested, and isActive is whatever that request returns.
                        if (locationManager.isGpsEnabled()) {
                            boolean isActive = false;

                            if (isGpsEnabled()) {
                                isActive = locationManager.requestSingleUpdate("gps", this,
                                        bus.getJobStatus(getComponentName()).getLooper());
                            }
                            if (isNetworkEnabled()) {
                                isActive |= locationManager.requestSingleUpdate("network", this,
                                        bus.getJobStatus(getComponentName()).getLooper());
                            }

                            if (isActive) {
                                scanInProgress = true;

                                scanTimeout = new TimeoutTimer(bus.getJobStatus(getComponentName()), gpsScanTimeoutTask);
                                scanTimeout.schedule(getGpsScanTimeout());
                            } else {
                                // Neither provider accepted a request, so the waiters are failed
                                // at once instead of waiting for a timeout.
                                finishWithError(ServiceError.forServiceUnavailable(8));
                            }
                        } else {
                            // Scan not requested
                            finishWithError(ServiceError.forServiceUnavailable(8));
                        }
                    }
                } else if (!locationManager.isGpsEnabled()) {
                    // Other scan modes start no scan. They fail at once only when GPS is off;
                    // otherwise the listeners wait for the next fix from any source, such as a
                    // passive update or the action event.
                    finishWithError(ServiceError.forServiceUnavailable(8));
                }
            }
        } else {
            // With a fresh cache, the listener is answered directly and never added to
            // pendingListeners. A null listener from onProviderEnabled gets nothing here.
            if (listener != null) {
                dispatch(lastDeviceState, Collections.singletonList(listener));
            }
        }
    }

    /**
     * scanInProgress is left to the callers, which clear it themselves where a scan was running.
     */
    private void finishWithError(ServiceError error) {
        if (scanTimeout != null)
            scanTimeout.cancel();

        dispatch(error, new HashSet<ServiceLocationListener<GpsScanEvent>>(pendingListeners));
        pendingListeners.clear();
    }

    private void handleLocationEvent(CustomActionEvent event) {
        Bundle bundle = event.getExtras();

        if (bundle != null) {
            // The extra is read under the key location and cast. An event without extras is
            // ignored entirely.
            Location currentLocation = (Location) bundle.get("location");
            onLocationChanged(currentLocation); /* can be null */
        }
    }

    private boolean isGpsEnabled() {
        return settings.getBoolean("gps_prov_en", false);
    }

    private boolean isNetworkEnabled() {
        return settings.getBoolean("net_prov_en", NETWORK_ENABLED);
    }

    /**
     * Example: with no gps_scan_timeout stored, waiting scans are failed after 15000 ms.
     */
    public long getGpsScanTimeout() {
        return settings.getLong("gps_scan_timeout", DEFAULT_GPS_TIMEOUT_MS);
    }

    /**
     * None of the setters has a default. settings is used in the constructor, and clock,
     * locationManager and locationPolicy are used later, all without null checks.
     */
    public static class Builder {

        private final Context context;
        private final JobScheduler2 source;
        private TimeTracker clock;
        private SettingsStore settings;
        private LocationManagerHelper locationManager;
        private ConnectivityChecker locationPolicy;

        public Builder(Context context, JobScheduler2 source) {
            this.context = context;
            this.source = source;
        }

        public Builder setClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public Builder setSettings(SettingsStore settings) {
            this.settings = settings;
            return this;
        }

        public Builder setLocationManager(LocationManagerHelper locationManager) {
            this.locationManager = locationManager;
            return this;
        }

        public Builder setLocationPolicy(ConnectivityChecker locationPolicy) {
            this.locationPolicy = locationPolicy;
            return this;
        }

        public LocationCollector build() {
            return new LocationCollector(this);
        }
    }
}
