/*
 * Defines the SDK's startup stages as static SdkStage instances wired into a dependency graph.
 * Each factory receives the stages created before it, so MAIN comes first and SDK depends on all
 * six others. Each stage's onStart and onInit start or stop services obtained from ServiceLocator.
 * MAIN's onStart calls ServiceLocator.setComponents before its own lookups. SDK acts as a master
 * switch: every other stage reports enabled only while SDK does, and errors are reported against
 * SDK.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetLanleLioTipsAvailableUseCase {
    /**
     * Stage type shared by all stages. It also serves as a thread uncaught-exception handler that
     * forwards the throwable to the error reporter under SDK.
     */
    public static class SdkStage extends InitializableModule implements Thread.UncaughtExceptionHandler {
        public void startStage(Context context) {
            // Ignores any caller-supplied options and initializes with the options OptionsManager
            // holds for this context.
            super.initialize(context, OptionsManager.getInstance(context).getOptions());
        }

        /**
         * Private, so stages are created only by this class's factory methods.
         */
        private SdkStage(String tag, SdkStage... dependencies) {
            super(tag, dependencies);
        }

        @Override
        public void initialize(Context context, AlvotiaOptions options) {
            super.initialize(context, options);
        }

        @Override
        public void logError(Throwable throwable) {
            super.logError(throwable);
            // Besides the base logging, each stage error is reported through getDeviceIds(),
            // tagged with this class's log tag and the SDK stage.
            ServiceLocator.getDeviceIds().reportError(SetLanleLioTipsAvailableUseCase.getTag(), throwable, SDK);
        }

        @Override
        public boolean isEnabled() {
            // SDK checks only its own flag; any other stage also needs SDK enabled, so
            // SDK.disable() makes every stage report disabled.
            return equals(SDK) ? super.isEnabled() : super.isEnabled() && SDK.isEnabled();
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            ServiceLocator.getDeviceIds().reportError(SetLanleLioTipsAvailableUseCase.getTag(), throwable, SDK);
        }
    }

    private static final String LOG_TAG = AlvotiaLogger.tagFor(SetLanleLioTipsAvailableUseCase.class);
    /**
     * Static fields initialize in textual order, so each stage's dependencies already exist when
     * it is created; reordering these lines would pass null dependencies. Methods that reference
     * SDK rely on it being assigned, which happens last here.
     */
    public static final SdkStage MAIN = createMain();
    public static final SdkStage STREAM = createStream(MAIN);
    public static final SdkStage REMOTE_CONFIGURATION = createRemoteConfiguration(MAIN, STREAM);
    public static final SdkStage CONFIGURATION = createConfiguration(MAIN, STREAM, REMOTE_CONFIGURATION);
    public static final SdkStage ERROR_UPLOAD = createErrorUpload(MAIN, STREAM, CONFIGURATION);
    public static final SdkStage EVENTS = createEvents(MAIN, STREAM, CONFIGURATION);
    public static final SdkStage SDK = createSdk(MAIN, STREAM, REMOTE_CONFIGURATION, CONFIGURATION, ERROR_UPLOAD, EVENTS);
    /**
     * Every stage, in build order; startAll() re-enables and resets each of them.
     */
    public static final List<SdkStage> ALL_STAGES = new ArrayList<>(Arrays.asList(MAIN, STREAM, REMOTE_CONFIGURATION, CONFIGURATION, ERROR_UPLOAD, EVENTS, SDK));

    public static String getTag() {
        return LOG_TAG;
    }

    private static SdkStage createErrorUpload(SdkStage... dependencies) {
        return new SdkStage("Common - Error Upload", dependencies) {
            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                // Starts the getDeviceIds() service that each stage's reportError calls go to.
                ServiceLocator.getDeviceIds().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getDeviceIds().stop();
            }
        };
    }

    private static SdkStage createConfiguration(SdkStage... dependencies) {
        return new SdkStage("Common - Configuration", dependencies) {
            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                ServiceLocator.getBatteryMonitor().start();
                ServiceLocator.getStorageProvider().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getBatteryMonitor().stop();
            }
        };
    }

    /**
     * Re-enabling SDK here also lifts the switch-off set by MAIN's error path or by a missing app
     * ID.
     */
    public static void startAll() {
        for (SdkStage stage : ALL_STAGES) {
            stage.enable();
            stage.resetState();
        }
    }

    private static SdkStage createEvents(SdkStage... dependencies) {
        return new SdkStage("Common - Events", dependencies) {
            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                ServiceLocator.getConfigStore().start();
                ServiceLocator.getAnalytics().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getConfigStore().stop();
                ServiceLocator.getNetworkCollector().stop();
                ServiceLocator.getJobScheduler().stop();
                // Installs a handler on the PermissionChecker service that reports its uncaught
                // errors under EVENTS. getName() here resolves to the enclosing stage, since the
                // anonymous handler declares none.
                ServiceLocator.getPermissionChecker().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        ServiceLocator.getDeviceIds().reportError(getName(), e, EVENTS);
                    }
                });
            }
        };
    }

    private static SdkStage createMain(SdkStage... dependencies) {
        return new SdkStage("Common - Main", dependencies) {
            @Override
            public void logError(Throwable throwable) {
                super.logError(throwable);
                // Any error in the main stage disables SDK, which through isEnabled() makes every
                // stage report disabled.
                SDK.disable();
            }

            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                AppContextHolder.init(context);
                IdUtils.initialize();
                SdkConfig.setEnabled(options.isLogEnabled());
                SdkPrefs.saveSdkVersion(context, 60803);
                MigrationManager.runMigrations(context);

                SdkComponents sdkComponents = new SdkComponents.SdkComponentsBuilder()
                        .setContext(context)
                        .build();
                // Components are registered here, before any ServiceLocator lookup in the rest of
                // this method.
                ServiceLocator.setComponents(new ServiceContainer(context, options, sdkComponents));
                SdkLog.saveLogToFile(context, "Alvotia SDK 6.8.3 is running");

                // A null or empty app ID disables SDK. An ID that fails the pattern check is only
                // logged, and startup continues.
                if (Validations.isNullOrEmpty(options.getAppId())) {
                    SdkLog.logError("Error: Alvotia.init(...) called without application ID. You must call Alvotia.init(...) with a valid application ID on the AlvotiaOptions or the alvotia.xml file in order to correctly initialize the Alvotia SDK.");
                    SDK.disable();
                } else if (!Validations.matchesPattern(options.getAppId())) {
                    SdkLog.logError("Error: Invalid application ID. You must call Alvotia.init(...) with a valid application ID on the AlvotiaOptions or the alvotia.xml file");
                }

                SettingsStore settings = ServiceLocator.getRemoteConfig();
                ConsentController consentController = ServiceLocator.getActivityProvider();
                BackgroundWakeup.start(ServiceLocator.getSensorDataProvider(), options, settings);
                consentController.applyConsentConfig(settings);
                consentController.resetConsent();
                ServiceLocator.getEventBus().start();
                ServiceLocator.getNetworkCollector().start();
                ServiceLocator.getSignalCollector().start();
                ServiceLocator.getStateMachine().start();
                ServiceLocator.getTimeProvider().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getDeviceSnapshotter().start();
                ServiceLocator.getSensorManager().stop();
                // The installation ID is read and logged only when logging is enabled and the ID
                // is non-empty.
                if (options.isLogEnabled()) {
                    ServiceLocator.getSessionStore().stop();
                    String installationId = InstallationIdStore.getInstance().getId();
                    if (!Validations.isNullOrEmpty(installationId)) {
                        SdkLog.logInfo("Installation Id: " + installationId);
                    }
                }
            }
        };
    }


    private static SdkStage createRemoteConfiguration(SdkStage... dependencies) {
        return new SdkStage("Common - Remote Configuration", dependencies) {
            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                ServiceLocator.getAppUsageTracker().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getAppUsageTracker().stop();
            }
        };
    }

    private static SdkStage createSdk(SdkStage... dependencies) {
        return new SdkStage("Common - Sdk", dependencies) {
            // Measures startup from onBeforeStart to onStarted; mainThread records whether
            // onBeforeStart ran on the main thread.
            private final Stopwatch stopwatch = new Stopwatch();
            private boolean mainThread;

            @Override
            public void onInitialized() {
                // Posts the stopwatch reading and the main-thread flag as an initialization event
                // for the common module.
                ServiceLocator.getEventBus().post(new SdkInitializationEvent.SdkInitializationEventBuilder()
                        .setSdkInitializationTime(stopwatch.getElapsedMillis())
                        .setMainThread(mainThread)
                        .setModule("common")
                        .build());
            }

            @Override
            public void onStart(Context context, AlvotiaOptions options) {
                ServiceLocator.getCryptoProvider().start();
            }

            @Override
            public void onInit(Context context, AlvotiaOptions options) {
                ServiceLocator.getCryptoProvider().stop();
                ServiceLocator.getRequestFactory().start();
                ServiceLocator.getRuntimeInfo().stop();
            }

            @Override
            public void onStarted() {
                stopwatch.stop();
            }

            @Override
            public void onBeforeStart() {
                stopwatch.start();
                mainThread = Validations.isOnMainThread();
            }
        };
    }

    private static SdkStage createStream(SdkStage... dependencies) {
        // Has no hooks of its own; it only adds an ordering node that later stages list as a
        // dependency.
        return new SdkStage("Common - Stream", dependencies);
    }

}
