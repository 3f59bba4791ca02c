/*
 * Runs a Bluetooth scan on request and hands the collected results to every listener waiting at
 * that time. A ScanStartFactory event on the bus reaches connectionListener, which calls
 * requestScan. If scanning is possible, requestScan queues the caller's listener, starts the
 * scanner and schedules a TimeoutTimer. When the timer fires, flushPendingScans stops the scanner
 * and dispatches one QueuedEventBatch to all queued listeners. Scanner errors come back through
 * resultHandler and are dispatched to the same queue. Both paths drain pendingRequests, which is
 * the state they share.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BluetoothScanService extends LifecycleController {
    private static final String tag = AlvotiaLogger.tagFor(BluetoothScanService.class);
    /**
     * Ten seconds, 10000 ms, used when the config store has no "bluetooth_scan_timeout" value.
     */
    private static final long defaultScanTimeout = TimeUnit.SECONDS.toMillis(10L);
    private static final boolean debug = false;
    public BleScanner scanner;
    /**
     * Listeners awaiting the next batch. They are appended in requestScan and drained, by copy
     * then clear, in flushPendingScans and the error handler.
     */
    public List<ServiceLocationListener<QueuedEventBatch>> pendingRequests;
    private TimeoutTimer pendingScan;
    public ServiceLocationListener<ScanStartFactory> connectionListener;
    public LocationEventListener resultHandler;
    private final TimeTracker settingsProvider;
    private final SettingsStore configStore;
    private final ConnectivityChecker stateProvider;

    public BluetoothScanService(Builder builder) {
        super(Builder.getHost(builder));
        AppContextHolder.init(Builder.getContext(builder));
        settingsProvider = Builder.getSettingsProvider(builder);
        configStore = Builder.getConfigStore(builder);
        stateProvider = Builder.getStateProvider(builder);

        pendingRequests = new ArrayList();
        // Each ScanStartFactory event carries the listener to serve; the static bridge lets this
        // anonymous sink reach private requestScan.
        connectionListener = new ServiceLocationListener<>(new AbstractEventSink<ScanStartFactory>(this) {
            @Override
            public void handleResult(ScanStartFactory factory) {
                dispatchRequest(BluetoothScanService.this, factory.getListener());
            }
        });
        resultHandler = new LocationEventListener() {
            @Override
            public void onLocationEvent(ServiceError error) {
                // The error is delivered through postIfActive, not directly on the calling thread.
                // The list is copied before clear() so the dispatched collection is not emptied
                // underneath the receivers.
                BluetoothScanService.this.postIfActive(new Runnable() {
                    @Override
                    public void run() {
                        deliverScans(BluetoothScanService.this, error, new ArrayList<>(pendingRequests));
                        pendingRequests.clear();
                    }
                });
            }
        };
        // Without support the scanner stays null; canScan, init and onStop all check for that.
        if (isBluetoothSupported()) {
            this.scanner = new BleScanner(new BleScanCallbackProxy(this), resultHandler);
        }

    }

    /**
     * All five conditions must hold. Any single false makes requestScan answer at once with an
     * unavailable error instead of queueing.
     */
    private boolean canScan() {
        return this.stateProvider.isAvailable() &&
                this.stateProvider.isReady() &&
                this.isBluetoothEnabled() &&
                this.isBluetoothSupported() &&
                this.scanner != null;
    }
    private void flushPendingScans() {
        if (isBluetoothSupported()) {
            // The scan is stopped before collecting, so the result set no longer changes while it
            // is dispatched.
            this.scanner.stopScan();
            // With nobody waiting, results are not collected or dispatched at all.
            if (!this.pendingRequests.isEmpty()) {
                Set<BluetoothScanResult> results = this.scanner.collectScanResults();
                // The batch carries settingsProvider's start time, and every queued listener
                // receives the same batch.
                this.dispatch(new QueuedEventBatch(results, settingsProvider.getStartTime()), new ArrayList(this.pendingRequests));
                this.pendingRequests.clear();
            }
        }
    }

    private boolean isBluetoothSupported() {
        return Validations.isApi24Trivial();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void init() {
        super.init();
        // Only the scanner's own init depends on availability. The bus listener is registered
        // either way, so requests still arrive and get an error through canScan.
        if (this.stateProvider.isAvailable() && isBluetoothSupported() && this.scanner != null) {
            this.scanner.init();
        }
        this.bus.addListener(ScanStartFactory.class, connectionListener);
    }

    @Override
    public void onStop() {
        if (this.pendingScan != null) {
            this.pendingScan.cancel();
        }
        if (isBluetoothSupported() && this.scanner != null) {
            this.scanner.stopScan();
        }
        bus.removeListener(ScanStartFactory.class, connectionListener);
        this.start();
    }
    public boolean isBluetoothEnabled() {
        // Defaults to false, so scanning stays off until the config store sets "bluetooth_en".
        return configStore.getBoolean("bluetooth_en", false);
    }

    @SuppressLint({"NewApi"})
    private void requestScan(ServiceLocationListener<QueuedEventBatch> listener) {
        if (canScan()) {
            // The listener is queued before the scan starts, so the flush or error that ends this
            // scan will include it.
            this.pendingRequests.add(listener);
            if (this.scanner.startScan()) {
                CancellableTask task = new CancellableTask() {
                    @Override
                    public void doWork() {
                        // The timer's work only posts the flush through runSafely; the flush
                        // itself runs on the service's handler, not inside the timer callback.
                        BluetoothScanService.postToHandler(BluetoothScanService.this, new Runnable() {
                            @Override
                            public void run() {
                                flushScans(BluetoothScanService.this);
                            }
                        });
                    }
                };
                // The timer is tied to the bus's job status for this component's name and fires
                // after getScanTimeout milliseconds.
                this.pendingScan = new TimeoutTimer(
                        bus.getJobStatus(getComponentName()),
                        task);
                this.pendingScan.schedule(this.getScanTimeout());
            }
        } else {
            // Only the requesting listener is told, via a singleton list; already queued listeners
            // are unaffected.
            dispatch(ServiceError.forServiceUnavailable(10), Collections.singletonList(listener));
        }
    }
    public long getScanTimeout() {
        // Read on every request, so a config change applies to the next scan without a restart.
        return configStore.getLong("bluetooth_scan_timeout", defaultScanTimeout);
    }

    /**
     * These static bridges let the anonymous inner classes call the service's private methods and
     * inherited dispatch/runSafely.
     */
    public static void dispatchRequest(BluetoothScanService service, ServiceLocationListener listener) {
        service.requestScan(listener);
    }

    public static void deliverScans(BluetoothScanService service, SessionEventType error, final Collection appStartEvents) {
        service.dispatch(error, appStartEvents);
    }

    public static void flushScans(BluetoothScanService service) {
        service.flushPendingScans();
    }

    public static void postToHandler(BluetoothScanService service, Runnable runnable) {
        service.runSafely(runnable);
    }

    /**
     * No pause or ready handling; scanning is driven only by requests and the timer.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onReady() {

    }

    /**
     * context and host are required by the constructor. The three providers are set through with*
     * methods. configStore and stateProvider must be set before build(), because init and canScan
     * dereference them.
     */
    public static class Builder {
        private final Context context;
        private final JobScheduler2 host;
        private TimeTracker settingsProvider;
        private SettingsStore configStore;
        private ConnectivityChecker stateProvider;

        public Builder(Context context, JobScheduler2 host) {
            this.context = context;
            this.host = host;
        }

        public static JobScheduler2 getHost(Builder builder) {
            return builder.host;
        }

        public Builder withSettingsProvider(TimeTracker settingsProvider) {
            this.settingsProvider = settingsProvider;
            return this;
        }

        public Builder withConfigStore(SettingsStore configStore) {
            this.configStore = configStore;
            return this;
        }

        public Builder withStateProvider(ConnectivityChecker stateProvider) {
            this.stateProvider = stateProvider;
            return this;
        }

        public BluetoothScanService build() {
            return new BluetoothScanService(this);
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static TimeTracker getSettingsProvider(Builder builder) {
            return builder.settingsProvider;
        }

        public static SettingsStore getConfigStore(Builder builder) {
            return builder.configStore;
        }

        public static ConnectivityChecker getStateProvider(Builder builder) {
            return builder.stateProvider;
        }
    }
}
