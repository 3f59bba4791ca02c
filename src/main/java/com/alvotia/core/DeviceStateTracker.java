/*
 * Decides whether the device is inside one of the regions listed by the consent storage, and
 * switches limited mode and the SDK opt-out to match. A GpsScanEvent listener keeps the first fix
 * of each start cycle in lastLocation. That fix is reverse-geocoded on a background executor
 * through the Tracker config, and the result is posted back so the address's admin area can be
 * checked against storage.getConsentTypes(). Changes are made only when inRegion flips, and each
 * flip dispatches a LimitedModeEvent. pendingCount tracks geocodes still running, so a stop waits
 * for them before the component starts again.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class DeviceStateTracker extends LifecycleController {

    private static final String TAG = AlvotiaLogger.tagFor(DeviceStateTracker.class);

    public ServiceLocationListener<GpsScanEvent> deviceStateListener;
    public GpsFix lastLocation;
    /**
     * Seeded in init from the stored limited-mode flag, so a restart does not dispatch a
     * LimitedModeEvent for a state already in force.
     */
    public boolean inRegion;
    public LimitedModeManager wifiStateReader;
    private final Tracker config;
    /**
     * Geocodes started by fetchAndPublish and not yet finished. onStop and decrementPending use it
     * to decide when start() may run again.
     */
    private final AtomicInteger pendingCount;
    private final ConsentManager storage;

    private DeviceStateTracker(Builder builder) {
        super(builder.source);
        AppContextHolder.init(builder.context);
        this.pendingCount = new AtomicInteger();
        this.wifiStateReader = new LimitedModeManager(builder.context);
        this.config = builder.config;
        this.storage = builder.storage;
        // Every GpsScanEvent on the bus, active or passive, goes to processLocation. Status errors
        // are ignored, so a failed scan leaves lastLocation null, and the next onResume asks
        // again.
        this.deviceStateListener = new ServiceLocationListener<GpsScanEvent>(new AbstractEventHandler(this) {

            @Override
            public void onEvent(GpsScanEvent gpsScanEvent) {
                processLocation(gpsScanEvent.getGpsFix());
            }

            @Override
            public void onStatus(ServiceError serviceError) {
                // No-op
            }
        });
    }

    /**
     * config and storage are set through optional setters, but both are later dereferenced without
     * null checks, in reverseGeocode and getConsentTypes.
     */
    public static class Builder {

        private final Context context;
        private final JobScheduler2 source;
        private Tracker config;
        private ConsentManager storage;

        public Builder(Context context, JobScheduler2 source) {
            this.context = context;
            this.source = source;
        }

        public Builder setConfig(Tracker config) {
            this.config = config;
            return this;
        }

        public Builder setStorage(ConsentManager storage) {
            this.storage = storage;
            return this;
        }

        public DeviceStateTracker build() {
            return new DeviceStateTracker(this);
        }
    }
    
    /**
     * Acts only when the last running geocode ends. The posted check restarts the component only
     * if it was stopped in the meantime. Example: a stop while one geocode runs leaves the count
     * at 1, so onStop skips start(); the geocode's callback brings the count to 0, and the posted
     * runnable clears lastLocation and restarts.
     */
    private void decrementPending() {
        if (pendingCount.decrementAndGet() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (isStopped()) {
                        lastLocation = null;
                        start();
                    }
                }
            });
        }
    }

    @Override
    public void init() {
        super.init();
        
        bus.addListener(GpsScanEvent.class, deviceStateListener);
        // Taken from the stored flag rather than assumed false, so a stored limited mode survives
        // into this cycle.
        inRegion = wifiStateReader.isLimitedMode();
    }

    /**
     * Requests an active scan only while this cycle has no fix. Once processLocation has stored
     * one, later resumes ask for nothing until a stop clears it.
     */
    @Override
    public void onResume() {
        if (lastLocation == null) {
            dispatch(GpsScanRequest.withActiveMode(deviceStateListener));
        }
    }

    @Override
    public void onReady() {
        // No-op
    }

    @Override
    public void onPause() {
        // No-op
    }

    /**
     * Restarts at once only when no geocode is running. Otherwise decrementPending performs the
     * restart when the count reaches zero.
     */
    @Override
    public void onStop() {
        lastLocation = null;
        bus.removeListener(GpsScanEvent.class, deviceStateListener);
        if (pendingCount.get() == 0) {
            lastLocation = null;
            start();
        }
    }

    /**
     * The count goes up before the task is queued and down in both the success callback and the
     * error callback. An error goes to uncaughtException and leaves inRegion unchanged.
     */
    private void fetchAndPublish(final GpsFix location) {
        pendingCount.incrementAndGet();
        Task4.<SerializableAddress>builder()
                .withExecutor(ThreadPools.backgroundExecutor())
                .task(new ThrowingTask<SerializableAddress>() {
                    @Override
                    public SerializableAddress execute() {
                        return config.reverseGeocode(location.getLatitude(),
                                location.getLongitude());
                    }
                })
                .onSuccess(new VoidProcessor<SerializableAddress>() {
                    @Override
                    public void handle(SerializableAddress serializableAddress) {
                        decrementPending();
                        updateInsideState(serializableAddress);
                    }
                })
                .onError(new ThrowableFunction() {
                    @Override
                    public void handleError(Throwable throwable) {
                        decrementPending();
                        uncaughtException(Thread.currentThread(), throwable);
                    }
                })
                .execute();
    }

    /**
     * Only the first non-null fix after each start is geocoded. Later fixes are dropped until
     * onStop clears lastLocation.
     */
    private void processLocation(GpsFix location) {
        if (location != null && lastLocation == null) {
            lastLocation = location;
            fetchAndPublish(location);
        }
    }

    /**
     * Runs through postIfActive, then discards the result if lastLocation was cleared meanwhile or
     * the address is null. An admin area found in the consent types turns limited mode and opt-out
     * on, and any other area turns them off. Both happen only when inRegion flips, so repeated
     * fixes in the same area change nothing.
     */
    private void updateInsideState(final SerializableAddress address) {
        postIfActive(new Runnable() {
            public void run() {
                if (lastLocation != null) {
                    if (address != null) {
                        if (storage.getConsentTypes().contains(address.getAdminArea())) {
                            if (!inRegion) {
                                inRegion = true;
                                wifiStateReader.setLimitedMode(true);

                                LimitedModeEvent deviceStateEvent = new LimitedModeEvent(true);
                                dispatch(deviceStateEvent);

                                OptionsManager optionsManager =
                                        OptionsManager.getInstance(AppContextHolder.getAppContext());
                                optionsManager.setSdkOptOut(true);
                                // The same opt-out value goes to OptionsManager and to the consent
                                // storage, in both the entering branch and the leaving branch.
                                storage.setSdkOptOut(true);
                            }
                        } else if (inRegion) {
                            inRegion = false;
                            wifiStateReader.setLimitedMode(false);

                            LimitedModeEvent deviceStateEvent = new LimitedModeEvent(false);
                            dispatch(deviceStateEvent);

                            OptionsManager optionsManager =
                                    OptionsManager.getInstance(AppContextHolder.getAppContext());
                            optionsManager.setSdkOptOut(false);
                            storage.setSdkOptOut(false);
                        }
                    }
                }
            }
        });
    }
}
