package com.alvotia.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Gathers device information using settings from remote configuration and sends it when a
 * foreground callback fires.
 */
public class DeviceDataCollector implements Lifecycle {
    /**
     * The tag is built from Lifecycle, not from this class.
     */
    public static final String TAG = LogTags.tagFor(Lifecycle.class);
    public static final String SIMPLE_NAME = DeviceDataCollector.class.getSimpleName();

    private static final boolean DEFAULT_ENABLED = true;
    private static final boolean DEFAULT_BATTERY_ENABLED = true;
    private static final int MAX_APPS_SAMPLE_SIZE = 500;
    public final EventRegistration<EmptyEvent> eventSubscription;
    private final JobScheduler2 eventBus;
    private final SensorConverter collectorFactory;
    @NonNull
    private final RequestManager dataManager;
    private final RequestSender sender;
    public final Callback2 foregroundListener;
    private final StatusListener resultListener;
    private final SettingsStore remoteConfig;
    private static final int DEFAULT_APPS_SAMPLE_SIZE = 20;
    private static final boolean DEFAULT_CONFIGURATION_ENABLED = true;
    private static final boolean DEFAULT_DISPLAY_ENABLED = true;
    private static final boolean DEFAULT_DRM_ENABLED = true;
    private static final boolean DEFAULT_GENERAL_ENABLED = true;
    private static final boolean DEFAULT_HARDWARE_ENABLED = true;
    private static final boolean DEFAULT_INSTALLED_APPS_ENABLED = false;
    private static final boolean DEFAULT_MEMORY_ENABLED = true;
    private static final boolean DEFAULT_NETWORK_ENABLED = true;
    private static final boolean DEFAULT_NFC_ENABLED = true;
    private static final boolean DEFAULT_RINGTONE_ENABLED = true;
    private static final boolean DEFAULT_STORAGE_ENABLED = true;
    private static final boolean DEFAULT_TELEPHONY_ENABLED = true;
    private static final boolean DEFAULT_WALLPAPER_ENABLED = true;
    private static final boolean DEFAULT_CANVAS_FINGERPRINT_ENABLED = true;

    public DeviceDataCollector(@NonNull DeviceDataCollectorBuilder builder) {
        AppContextHolder.init(builder.context);
        this.eventBus = builder.eventBus;
        this.collectorFactory = builder.collectorFactory;
        this.dataManager = builder.dataManager;
        this.sender = builder.sender;
        this.remoteConfig = builder.remoteConfig;
        this.foregroundListener = new Callback2() {
            @Override
            public void run() {
                // The collection runs as a scheduled task under this class name, and the enabled
                // flag is checked again when the task runs, not when it is queued.
                getEventBus(DeviceDataCollector.this).scheduleTask(DeviceDataCollector.SIMPLE_NAME, SetLanleLioTipsAvailableUseCase.EVENTS,
                        new Runnable() {
                            @Override
                            public void run() {
                                if (isEnabledFor(DeviceDataCollector.this))
                                    triggerCollect(DeviceDataCollector.this);
                            }
                        });
            }
        };
        this.resultListener = new StatusListener() {
            @Override
            public void onStatusCleared() {
                // When the status is cleared, the data manager reloads. A failure is passed on to
                // the data manager.
                getDataManager(DeviceDataCollector.this).reload();
            }

            @Override
            public void onLocationUpdate(AlvotiaException exception) {
                getDataManager(DeviceDataCollector.this).onFailure(exception);
            }
        };
        this.eventSubscription = new EventRegistration<EmptyEvent>(
                SetLanleLioTipsAvailableUseCase.EVENTS, SIMPLE_NAME,
                new Callback3<EmptyEvent>() {
                    @Override
                    public void onResult(EmptyEvent event) {
                        // Each EmptyEvent re-applies the enabled state from remote configuration.
                        refreshState(DeviceDataCollector.this);
                    }
                }
        );
    }

    public static void refreshState(@NonNull DeviceDataCollector collector) {
        collector.applyEnabledState();
    }

    public static boolean isEnabledFor(@NonNull DeviceDataCollector collector) {
        return collector.isCollectionEnabled();
    }

    public static void triggerCollect(@NonNull DeviceDataCollector collector) {
        collector.collectAndSend();
    }

    public static JobScheduler2 getEventBus(@NonNull DeviceDataCollector collector) {
        return collector.eventBus;
    }

    @NonNull
    public static RequestManager getDataManager(@NonNull DeviceDataCollector collector) {
        return collector.dataManager;
    }

    private int getAppsSampleSize() {
        // The default is 20, and a configured value is limited to at most 500. A negative value
        // passes through.
        int size = this.remoteConfig.getInt("dvc_apps_spl_size", 20);
        return Math.min(size, 500);
    }

    private void applyEnabledState() {
        if (isCollectionEnabled()) {
            this.dataManager.sync(true);
        } else {
            this.dataManager.unregisterListener();
        }
    }

    private void collectAndSend() {
        DeviceInfo collectedData = this.collectorFactory.convert(buildConfig());
        this.sender.send(collectedData, this.resultListener);
    }

    @NonNull
    private DeviceInfoCollectorOptions buildConfig() {
        // Each flag defaults to true when it is not configured, except for installed apps, which
        // default to false.
        DeviceInfoCollectorOptions newConfig = new DeviceInfoCollectorOptions.DeviceInfoCollectorOptionsBuilder()
                .setCollectBatteryInfo(this.remoteConfig.getBoolean("dvc_btt_en", true))
                .setCollectConfigurationInfo(this.remoteConfig.getBoolean("dvc_cfg_en", true))
                .setCollectDisplayInfo(this.remoteConfig.getBoolean("dvc_dsp_en", true))
                .setCollectDrmInfo(this.remoteConfig.getBoolean("dvc_drm_en", true))
                .setCollectGeneralInfo(this.remoteConfig.getBoolean("dvc_gnr_en", true))
                .setCollectHardwareInfo(this.remoteConfig.getBoolean("dvc_hdw_en", true))
                .setCollectInstalledAppsInfo(this.remoteConfig.getBoolean("dvc_apps_en", false))
                .setCollectMemoryInfo(this.remoteConfig.getBoolean("dvc_mem_en", true))
                .setCollectNetworkInfo(this.remoteConfig.getBoolean("dvc_net_en", true))
                .setCollectNfcInfo(this.remoteConfig.getBoolean("dvc_nfc_en", true))
                .setCollectRingtoneInfo(this.remoteConfig.getBoolean("dvc_rgt_en", true))
                .setCollectTelephonyInfo(this.remoteConfig.getBoolean("dvc_tel_en", true))
                .setCollectWallpaperInfo(this.remoteConfig.getBoolean("dvc_wpp_en", true))
                .setCollectStorageInfo(this.remoteConfig.getBoolean("dvc_str_en", true))
                .setCollectCanvasFingerprintInfo(this.remoteConfig.getBoolean("cv_fp_en", true))
                .setInstalledAppsSampleSize(this.getAppsSampleSize())
                .build();
        return newConfig;
    }

    @Override
    public void start() {
        // Cancels any pending task under this name first, so a stop() queued earlier does not run
        // after start.
        this.eventBus.cancel(SIMPLE_NAME);
        this.eventBus.addListener(EmptyEvent.class, this.eventSubscription);
        this.dataManager.setListener(this.foregroundListener);
        this.dataManager.registerListener();
    }

    @Override
    public void stop() {
        // Stopping only schedules a refresh. If collection is still enabled, the manager stays
        // synced instead of being unregistered.
        this.eventBus.scheduleTask(SIMPLE_NAME, SetLanleLioTipsAvailableUseCase.EVENTS, new Runnable() {
            @Override
            public void run() {
                DeviceDataCollector.refreshState(DeviceDataCollector.this);
            }
        });
    }

    /**
     * The master switch "dvc_en" defaults to enabled.
     */
    private boolean isCollectionEnabled() {
        return this.remoteConfig.getBoolean("dvc_en", true);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static class DeviceDataCollectorBuilder {
        private JobScheduler2 eventBus;
        private SensorConverter collectorFactory;
        private SettingsStore remoteConfig;
        private RequestManager dataManager;
        private RequestSender sender;
        private Context context;

        public DeviceDataCollectorBuilder() {
        }

        public DeviceDataCollectorBuilder setEventBus(JobScheduler2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public DeviceDataCollectorBuilder setDataManager(RequestManager dataManager) {
            this.dataManager = dataManager;
            return this;
        }

        public DeviceDataCollectorBuilder setCollectorFactory(SensorConverter collectorFactory) {
            this.collectorFactory = collectorFactory;
            return this;
        }

        public DeviceDataCollectorBuilder setSender(RequestSender sender) {
            this.sender = sender;
            return this;
        }

        public DeviceDataCollectorBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public DeviceDataCollectorBuilder setRemoteConfig(SettingsStore remoteConfig) {
            this.remoteConfig = remoteConfig;
            return this;
        }

        public DeviceDataCollector build() {
            return new DeviceDataCollector(this);
        }
    }
}
