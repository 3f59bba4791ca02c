/*
 * Reports SDK errors: logErrorWithOption logs locally, then on a background task checks the
 * module, optionally disables it and requires privacy consent before handing off to uploadError.
 * uploadError builds a flat map of error, app and device fields and enqueues it as a forced
 * "error" event through the EventManager. The constructor wires a storage runner, request sender,
 * serializer, EventsApiClient and EventManager from the builder's parts, and creates a listener
 * that routes ThreadCrashInfo events into logErrorWithOption. startAll must be called to attach
 * that listener and start sending; reset only pauses the scheduler. Failures in these paths are
 * swallowed.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ErrorReporter implements Thread.UncaughtExceptionHandler, Logger {
    public static final String TAG = AlvotiaLogger.tagFor(ErrorReporter.class);
    public static final String ERROR_TYPE = "error";

    /**
     * A single static ErrorParser shared by every ErrorReporter instance; the constructor passes
     * it to the request sender as its request queue.
     */
    @RuntimeMarker
    private static final ErrorParser sink;

    /**
     * The 'Z' is a literal, so the static block below must set UTC for the text to be true; the
     * instance is shared, so buildMap locks on it because SimpleDateFormat is not thread-safe.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    public final EventRegistration<ThreadCrashInfo> eventListener;
    private final TimeTracker clock;
    private final String appId;
    private final ConsentManager deviceInfo;
    private final JobScheduler2 eventBus;
    /**
     * These three are public and mutable; the constructor assigns them, and uploadError and
     * startAll read the current values when they run.
     */
    public EventFactory eventFactory;
    public EventManager sender;
    public EventsApiClient uploader;

    static {
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        sink = new ErrorParser();
    }

    /**
     * Public entry to the private getStackTrace, also used from the anonymous upload task.
     */
    public static String stackTraceOf(Throwable exception) {
        return getStackTrace(exception);
    }

    /**
     * Precondition: the builder's network config must be set, since its deflate and gzip flags are
     * read directly below and a null would throw here.
     */
    private ErrorReporter(ErrorReporterBuilder builder) {
        AppContextHolder.init(ErrorReporterBuilder.getContext(builder));
        this.appId = ErrorReporterBuilder.getAppId(builder);
        this.clock = ErrorReporterBuilder.getClock(builder);
        this.deviceInfo = ErrorReporterBuilder.getStorage(builder);
        this.eventBus = ErrorReporterBuilder.getEventBus(builder);
        // This reporter is passed as the uncaught-exception handler here and to the
        // EventsApiClient, so failures on their threads reach uncaughtException and turn off
        // ERROR_UPLOAD.
        AsyncStorageRunner builder2 = new AsyncStorageRunnerFactory()
                .setContext(ErrorReporterBuilder.getContext(builder))
                .setConfig(ErrorReporterBuilder.getNetwork(builder))
                .setStorageFactory(ErrorReporterBuilder.getStorageModule(builder))
                .setUncaughtExceptionHandler(this)
                .build();

        RequestSender2 builder3 = new RequestSender2.RequestSenderBuilder()
                .withContext(ErrorReporterBuilder.getContext(builder))
                .withRequestQueue(sink)
                .withRetryPolicy(ErrorReporterBuilder.getConfig(builder))
                .build();

        // Deflate wins over gzip: deflate on gives 102 whatever gzip is, gzip alone gives 101,
        // neither gives 100; the value only selects the serializer's mode.
        int version = (ErrorReporterBuilder.getNetwork(builder).isDeflateEnabled())
                ? 102 :
                (ErrorReporterBuilder.getNetwork(builder).isGzipEnabled())
                        ? 101 : 100;
        EventBatchSerializer eventSerializer = new EventBatchSerializer(version);

        this.uploader = new EventsApiClient.EventsApiClientBuilder()
                .setContext(ErrorReporterBuilder.getContext(builder))
                .setConfig(ErrorReporterBuilder.getNetwork(builder))
                .setProcessor(eventSerializer)
                .setRequestor(builder3)
                .setUncaughtExceptionHandler(this)
                .setOptions(ErrorReporterBuilder.getStorageModule(builder))
                .setEventStream(eventBus)
                .build();
        this.sender = new EventManager.Builder()
                .setContext(ErrorReporterBuilder.getContext(builder))
                .setScheduler(ErrorReporterBuilder.getOptions(builder))
                .setConfig(ErrorReporterBuilder.getNetwork(builder))
                .setApiClient(uploader)
                .setEventStorage(builder2)
                .setStream(eventBus)
                .build();
        this.eventFactory = new EventFactory();
        // Crash reports arriving on the event bus are logged under this class's TAG, using the
        // report's own module and its fatal flag as disableModule, so a fatal crash disables its
        // module.
        this.eventListener = new EventRegistration<>(
                SetLanleLioTipsAvailableUseCase.ERROR_UPLOAD,
                ErrorReporter.class.getName(),
                new Callback3<ThreadCrashInfo>() {
                    @Override
                    public void onResult(final ThreadCrashInfo threadCrashInfo) {
                        logErrorWithOption(
                                TAG,
                                threadCrashInfo.getThrowable(),
                                threadCrashInfo.getInfo(),
                                threadCrashInfo.isFatal()
                        );
                    }
                });
    }

    @Override
    public synchronized void reset() {
        try {
            sender.pauseScheduler();
        } catch (Throwable t) {
            // failures are ignored
        }
    }

    /**
     * Runs on a background pool; disableModule is already handled by the caller and is not read
     * here.
     */
    private void uploadError(final String tag, final Throwable throwable, final InitializableModule module, final boolean disableModule) {
        Task4.builder()
                .withExecutor(ThreadPools.background())
                .task(new VoidTask() {
                    @Override
                    public void run() throws AlvotiaException {
                        // This is the module that uncaughtException disables, so after an uncaught
                        // failure in the upload path every later upload stops here and the thrown
                        // exception is swallowed by onError.
                        if (!SetLanleLioTipsAvailableUseCase.ERROR_UPLOAD.isEnabled()) {
                            throw new AlvotiaException("Invalid ERROR_UPLOAD module");
                        }
                        // One timestamp feeds the "sdt" text, the "event_timestamp" field and the
                        // event itself, so all three agree.
                        long timestamp = ErrorReporter.getClock(ErrorReporter.this).getStartTime();
                        Map logMap = ErrorReporter.buildLogMap(ErrorReporter.this, tag, module, timestamp, AlvotiaException.describeThrowable(throwable), ErrorReporter.stackTraceOf(throwable));
                        // Force is set so the error event is sent even where the manager's normal
                        // batching rules would hold it back.
                        EventManagementOptions options
                                = new EventManagementOptions.EventManagementOptionsBuilder()
                                    .setForce(true)
                                    .build();
                        CommonTypeBase event = eventFactory.createEvent(timestamp, logMap, ERROR_TYPE);
                        sender.enqueue(event, options);
                    }
                })
                .onError(new ThrowableFunction() {
                    @Override
                    public void handleError(Throwable e) {
                        // upload failures are ignored
                    }
                })
                .startSteps();
    }

    @Override
    public void startAll() {
        // Order matters: the listener is attached before sending starts, and if one step throws
        // the remaining steps are skipped without any report.
        try {
            eventBus.addListener(ThreadCrashInfo.class, eventListener);
            sender.startScheduler();
            uploader.start();
        } catch (Throwable t) {
            // failures are ignored
        }
    }

    /**
     * Captures the full printStackTrace text, including causes, into a string instead of printing
     * it.
     */
    private static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        return writer.toString();
    }

    @Override
    public void logErrorWithOption(final String tag, final Throwable throwable, final InitializableModule module, final boolean disableModule) {
        try {
            AlvotiaLogger.logCriticalError(tag, throwable);
        } catch (Throwable t) {
            // logging failures are ignored
        }
        Task4.builder()
                .withExecutor(ThreadPools.background())
                .task(new VoidTask() {
                    @Override
                    public void run() throws AlvotiaException {
                        // A disabled module reports nothing; a null module throws here, and
                        // onError swallows both.
                        if (!module.isEnabled()) {
                            throw new AlvotiaException("Invalid module");
                        }
                        // Disabling happens before the consent check, so the module is turned off
                        // even when consent is missing and nothing gets uploaded.
                        if (disableModule) {
                            module.disable();
                        }
                        // Without privacy consent the task stops here; the thrown exception only
                        // ends the task and is ignored.
                        if (!SdkConfig.hasPrivacyConsent()) {
                            throw new AlvotiaException("Environment state may be Production.");
                        }
                        ErrorReporter.logInternal(ErrorReporter.this, tag, throwable, module, disableModule);
                    }
                })
                .onError(new ThrowableFunction() {
                    @Override
                    public void handleError(Throwable throwable1) {
                        // failures are ignored
                    }
                })
                .startSteps();
    }

    @Override
    public void logError(String tag, Throwable throwable, InitializableModule module) {
        // Same as logErrorWithOption with disableModule fixed to true, so every call disables the
        // failing module.
        logErrorWithOption(tag, throwable, module, true);
    }

    /**
     * Builds the flat error record; it runs inside the upload task, so a null tag throws there and
     * the error is dropped by onError.
     */
    private Map<String, Serializable> buildMap(String tag, InitializableModule module, long timestamp, String errorMessage, String stackTrace) {
        HashMap<String, Serializable> mutableMap = new HashMap<>();
        mutableMap.put("type", "sdk_error_log");
        mutableMap.put("app_package_name", AppContextHolder.getAppContext().getPackageName());
        mutableMap.put("sdk_code_version", 60803);
        synchronized (DATE_FORMAT) {
            mutableMap.put("sdt", DATE_FORMAT.format(new Date(timestamp)));
        }
        mutableMap.put("event_timestamp", timestamp);
        mutableMap.put("event_time_zone", clock.getId());
        // Spaces and tabs become underscores, e.g. "net io\tfail" becomes "net_io_fail"; other
        // characters are left alone.
        mutableMap.put("tag", tag.replace(' ', '_').replace('\t', '_'));
        mutableMap.put("error_msg", errorMessage);
        mutableMap.put("stacktrace", stackTrace);
        // String.valueOf turns a null module into the text "null" rather than failing.
        mutableMap.put("module", String.valueOf(module));
        mutableMap.put("sender_name", "Android-API");
        mutableMap.put("app_id", appId);

        addDeviceInfo(mutableMap);
        return mutableMap;
    }

    private void addDeviceInfo(Map<String, Serializable> props) {
        props.put("os", "android");
        props.put("os_version", String.valueOf(IdUtils.osVersion));
        props.put("device_model", IdUtils.deviceModel);
        props.put("device_manufacturer", IdUtils.deviceManufacturer);
        props.put("ilm_id", IdUtils.ilmId(AppContextHolder.getAppContext()));
        // The e_mad_id field is added only when the ConsentManager reports it as required; all
        // other device fields are always present.
        if (deviceInfo.isRequired())
            props.put("e_mad_id", IdUtils.emadId(AppContextHolder.getAppContext()));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Does not rethrow or chain to another handler; it only tries to disable ERROR_UPLOAD,
        // which blocks later uploads in uploadError.
        SetLanleLioTipsAvailableUseCase.ERROR_UPLOAD.tryDisable();
    }

    /**
     * Static bridges let the anonymous task classes above reach private members and fields.
     */
    public static Map buildLogMap(ErrorReporter errorReporter, String tag, InitializableModule initializableModule, long l, String str, String str2) {
        return errorReporter.buildMap(tag, initializableModule, l, str, str2);
    }

    public static TimeTracker getClock(ErrorReporter errorReporter) {
        return errorReporter.clock;
    }

    /**
     * Forwards to uploadError; reached only after the module, disable and consent checks in
     * logErrorWithOption pass.
     */
    public static void logInternal(ErrorReporter errorReporter, String str, Throwable th, InitializableModule initializableModule, boolean z) {
        errorReporter.uploadError(str, th, initializableModule, z);
    }

    /**
     * Collects dependencies with no checks; build() passes the builder straight to the
     * ErrorReporter constructor, which reads every field through the static getters below.
     */
    public static class ErrorReporterBuilder {
        private Context context;
        private String appId;
        private TimeTracker clock;
        private ConsentManager deviceInfo;
        private ManagerConfig storage;
        private EventsConfig network;
        private ThrowingAction config;
        private RequestManager options;
        private JobScheduler2 eventBus;

        public ErrorReporterBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public ErrorReporterBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ErrorReporterBuilder setStorage(ManagerConfig storage) {
            this.storage = storage;
            return this;
        }

        public ErrorReporterBuilder setNetwork(EventsConfig network) {
            this.network = network;
            return this;
        }

        public ErrorReporterBuilder setClock(TimeTracker clock) {
            this.clock = clock;
            return this;
        }

        public ErrorReporterBuilder setDeviceInfo(ConsentManager deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public ErrorReporterBuilder setEventBus(JobScheduler2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public ErrorReporterBuilder setConfig(ThrowingAction config) {
            this.config = config;
            return this;
        }

        public ErrorReporterBuilder setOptions(RequestManager options) {
            this.options = options;
            return this;
        }

        public ErrorReporter build () {
            return new ErrorReporter(this);
        }

        public static Context getContext(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.context;
        }

        public static String getAppId(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.appId;
        }

        public static TimeTracker getClock(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.clock;
        }

        /**
         * Returns the ConsentManager set by setDeviceInfo, not the ManagerConfig from setStorage;
         * that one comes back through getStorageModule.
         */
        public static ConsentManager getStorage(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.deviceInfo;
        }

        public static JobScheduler2 getEventBus(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.eventBus;
        }

        public static ManagerConfig getStorageModule(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.storage;
        }

        public static EventsConfig getNetwork(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.network;
        }

        public static ThrowingAction getConfig(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.config;
        }

        public static RequestManager getOptions(ErrorReporterBuilder errorReporterBuilder) {
            return errorReporterBuilder.options;
        }
    }
}
