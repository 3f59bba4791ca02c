/*
 * Records sign-up, login and payment events. Each report method builds metadata on the task
 * runner, wraps it in a record with a fresh random id and passes it to scheduleEvent.
 * scheduleEvent asks the scan scheduler to watch "pov_event" for refreshInterval, and whichever
 * listener branch fires queues sendEvent, adding the visit id when a visit was found. sendEvent
 * combines the record with the current device snapshot and start time into a data event and hands
 * it to the event sender as persistent and retryable. It then logs a message for that event type
 * on success or failure. All collaborators come from the nested builder.
 */
package com.alvotia.core;

import android.location.Address;

import com.alvotia.EventProperties;
import com.alvotia.TransactionAddress;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Class responsible for tracking user defined events
 */

public class PovEventTracker implements AddressEventReporter {

    /**
     * Key under which the report methods and the scan callbacks schedule their tasks on the task
     * runner.
     */
    private static final String TAG = "h9";
    /**
     * Used when the config store has no "pov_method_refresh_inter" value: one minute, 60000 ms.
     */
    public static final long DEFAULT_REFRESH_INTERVAL = TimeUnit.MINUTES.toMillis(1);

    /**
     * These three type strings tag outgoing events and select the log message; any other type gets
     * no log line.
     */
    private static final String POV_SIGN_UP_EVENT_TYPE = "pov_sign_up_event";
    private static final String POV_TRANSACTION_EVENT_TYPE = "pov_transaction_event";
    private static final String POV_LOGIN_EVENT_TYPE = "pov_login_event";

    private final JobScheduler2 taskRunner;
    private final ScanController eventSender;
    private final StateProvider sessionProvider;
    private final TimeTracker deviceInfoProvider;
    private final Tracker3 sessionStore;
    private final ScanCallback2 scheduler;
    /**
     * Millisecond window passed to the scan scheduler for each event, read once at construction.
     */
    private final long refreshInterval;

    /**
     * The builder must supply a config store, since the interval is read from it here; the other
     * collaborators are copied without checks.
     */
    private PovEventTracker(PovEventTrackerBuilder builder) {
        this.taskRunner = PovEventTrackerBuilder.getExecutor(builder);
        this.eventSender = PovEventTrackerBuilder.getEventSender(builder);
        this.sessionProvider = PovEventTrackerBuilder.getSessionProvider(builder);
        this.deviceInfoProvider = PovEventTrackerBuilder.getDeviceInfoProvider(builder);
        this.sessionStore = PovEventTrackerBuilder.getSessionStore(builder);
        this.scheduler = PovEventTrackerBuilder.getScheduler(builder);
        this.refreshInterval = PovEventTrackerBuilder.getConfigStore(builder).getLong("pov_method_refresh_inter", DEFAULT_REFRESH_INTERVAL);
    }

    /**
     * Defers sending until the scheduler reports, under "pov_event", either a visit or no visit.
     * Both branches queue the send on the task runner under the POV module instead of sending
     * inside the callback.
     */
    private void scheduleEvent(final String eventName, final AppDescriptor descriptor) {
        this.scheduler.onScanResult("pov_event", new AuthResponseListener() {
            /**
             * When a visit is detected, attach it to the event record and send the recorded event.
             */
            @Override
            public void onVisit(final VisitEvent visitEvent) {
                taskRunner.scheduleTask(getTag(), Threading.POV_MODULE, new Runnable() {
                    @Override
                    public void run() {
                        // The record sent here carries the visit id set through toBuilder; the
                        // no-visit branch sends the captured descriptor as it was.
                        AppDescriptor record = descriptor.toBuilder().setVisitId(visitEvent.getVisitId()).build();
                        PovEventTracker.this.sendEventFor(PovEventTracker.this, eventName, record);
                    }
                });
            }

            /**
             * When no visit is detected the recorded event is still sent.
             */
            @Override
            public void onNoVisit() {
                taskRunner.scheduleTask(getTag(), Threading.POV_MODULE, new Runnable() {
                    @Override
                    public void run() {
                        PovEventTracker.this.sendEventFor(PovEventTracker.this, eventName, descriptor);
                    }
                });
            }
        }, this.refreshInterval);
    }

    private void sendEvent(final String eventName,
                           final AppDescriptor descriptor) {

        // Device state is read when sendEvent runs, after the scan callback, not when the report
        // was made.
        DeviceSnapshot state = sessionProvider.getState();
        BaseEvent evtBuilder =
                new DataEvent.DataEventBuilder().setPayload(descriptor)
                        .setType(eventName)
                        .setStartTime(deviceInfoProvider.getStartTime())
                        .setDeviceSnapshot(state)
                        .build();

        // Logs one line per outcome; both message builders return null for an unknown event type,
        // which is why each log call is guarded.
        ResultCallback4 callback2 = new ResultCallback4() {

            @Override
            public void onSuccess() {
                String successMessage = buildSuccessMessage(eventName, descriptor);
                if (successMessage != null) {
                    SdkLog.logInfo(successMessage);
                }
            }

            @Override
            public void onError(AlvotiaException error) {
                String failMessage = buildFailureMessage(eventName, descriptor);
                if (failMessage != null) {
                    SdkLog.logWarning(failMessage);
                }
            }
        };

        // The options mark the event persistent and retryable and route their own callback to
        // callback2, the same callback that is also passed directly to startWithCallbacks.
        final EventManagementOptions options = new EventManagementOptions.EventManagementOptionsBuilder()
                .setPersistent(true)
                .setRetryable(true)
                .setCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback2 != null) {
                            callback2.onSuccess();
                        }
                    }

                    @Override
                    public void onError(AlvotiaException error) {
                        if (callback2 != null) {
                            callback2.onError(error);
                        }
                    }
                })
                .build();
        eventSender.startWithCallbacks(evtBuilder.buildDefault(), options, callback2);
        // After the event is handed off, a NullEvent is posted on the task runner.
        taskRunner.schedule(new NullEvent());
    }

    /**
     * Queues a sign-up event. The metadata holds the signup id, the property map (null when
     * eventProperties is null) and a postal address converted through AddressInfo, added only when
     * userAddress is non-null.
     */
    @Override
    public void reportAddress(final String signupId, final Address userAddress, final EventProperties eventProperties) {
        taskRunner.scheduleTask(TAG, Threading.POV_MODULE, new Runnable() {
            @Override
            public void run() {
                PovMetadata.Builder builder = new PovMetadata.Builder()
                        .setSignupId(signupId)
                        .setProperties(eventProperties != null ? eventProperties.toMap() : null);
                if (userAddress != null) {
                    builder = builder.setUserAddress(new AddressInfo(userAddress).toPostalAddress());
                }
                PovMetadata metadata = builder.build();
                AppDescriptor record = createEventRecord(metadata);
                PovEventTracker.this.scheduleEventFor(PovEventTracker.this, POV_SIGN_UP_EVENT_TYPE, record);
            }
        });
    }

    /**
     * Queues a login event whose metadata holds the account id, the login id and the property map;
     * a null eventProperties leaves the properties null.
     */
    @Override
    public void reportString(final String accountId, final String loginId, final EventProperties eventProperties) {
        taskRunner.scheduleTask(TAG, Threading.POV_MODULE, new Runnable() {
            @Override
            public void run() {
                PovMetadata metadata = new PovMetadata.Builder()
                        .setAccountId(accountId)
                        .setLoginId(loginId)
                        .setProperties(eventProperties != null ? eventProperties.toMap() : null)
                        .build();
                AppDescriptor record = createEventRecord(metadata);
                PovEventTracker.this.scheduleEventFor(PovEventTracker.this, POV_LOGIN_EVENT_TYPE, record);
            }
        });
    }

    /**
     * Queues a payment event; the account id is read from the session store when the task runs, so
     * it is null when no user is stored, and the address set is passed on as given.
     */
    @Override
    public void reportAddresses(final String transactionId, final Set<TransactionAddress> transactionAddresses, final EventProperties eventProperties) {
        taskRunner.scheduleTask(TAG, Threading.POV_MODULE, new Runnable() {
            @Override
            public void run() {
                AlvotiaUser user = PovEventTracker.this.sessionStore.getState();
                PovMetadata metadata = new PovMetadata.Builder()
                        .setAccountId(user != null ? user.getAccountId() : null)
                        .setTransactionId(transactionId)
                        .setTransactionAddresses(transactionAddresses)
                        .setProperties(eventProperties != null ? eventProperties.toMap() : null)
                        .build();
                AppDescriptor record = createEventRecord(metadata);
                PovEventTracker.this.scheduleEventFor(PovEventTracker.this, POV_TRANSACTION_EVENT_TYPE, record);
            }
        });
    }

    /**
     * Turns the record's metadata into log text via toLogMap, or the literal "null" when the
     * record has no info, and picks the sentence by event type. A login event, for example, yields
     * "Successfully called trackLoginSucceeded(), sending login event with properties: " followed
     * by that text.
     */
    private String buildSuccessMessage(String eventName, AppDescriptor descriptor) {
        String infoLog = "null";
        if (descriptor.getInfo() != null) {
            infoLog = descriptor.getInfo().toLogMap();
        }
        String message;
        switch (eventName) {
            case POV_SIGN_UP_EVENT_TYPE:
                message = "Successfully called trackSignupSent(), sending sign up event with properties: " + infoLog;
                break;
            case POV_LOGIN_EVENT_TYPE:
                message = "Successfully called trackLoginSucceeded(), sending login event with properties: " + infoLog;
                break;
            case POV_TRANSACTION_EVENT_TYPE:
                message = "Successfully called trackPaymentSent(), sending payment event with properties: " + infoLog;
                break;
            default:
                message = null;
        }

        return message;
    }

    /**
     * Mirrors buildSuccessMessage with failure wording; an event type outside the three constants
     * returns null, so nothing is logged.
     */
    private String buildFailureMessage(String eventName, AppDescriptor descriptor) {
        String infoLog = "null";
        if (descriptor.getInfo() != null) {
            infoLog = descriptor.getInfo().toLogMap();
        }
        String message;
        switch (eventName) {
            case POV_SIGN_UP_EVENT_TYPE:
                message = "Call to trackSignupSent() failed to record a sign up with properties: " + infoLog;
                break;
            case POV_LOGIN_EVENT_TYPE:
                message = "Call to trackLoginSucceeded() failed to record a login with properties: " + infoLog;
                break;
            case POV_TRANSACTION_EVENT_TYPE:
                message = "Call to trackPaymentSent() failed to record a payment with properties: " + infoLog;
                break;
            default:
                message = null;
        }

        return message;
    }

    /**
     * Each record gets a random UUID string as its id and version 0, so two reports with identical
     * metadata still produce records with distinct ids.
     */
    private AppDescriptor createEventRecord(PovMetadata metadata) {
        return new AppDescriptor.AppDescriptorBuilder()
                .setId(UUID.randomUUID().toString())
                .setVersion(0)
                .setInfo(metadata)
                .build();
    }

    /**
     * These static accessors give the anonymous callbacks and other classes in the package access
     * to private fields and methods by passing the tracker explicitly.
     */
    static JobScheduler2 getTaskRunner(PovEventTracker obj) {
        return obj.taskRunner;
    }

    static String getTag() {
        return TAG;
    }

    static Tracker3 getSessionStore(PovEventTracker obj) {
        return obj.sessionStore;
    }

    static void sendEventFor(PovEventTracker obj, String eventName, AppDescriptor record) {
        obj.sendEvent(eventName, record);
    }

    static void scheduleEventFor(PovEventTracker obj, String eventName, AppDescriptor record) {
        obj.scheduleEvent(eventName, record);
    }

    static String getSuccessMessage(PovEventTracker obj, String eventName, AppDescriptor descriptor) {
        return obj.buildSuccessMessage(eventName, descriptor);
    }
    
    static String getFailureMessage(PovEventTracker obj, String eventName, AppDescriptor descriptor) {
        return obj.buildFailureMessage(eventName, descriptor);
    }

    /**
     * Collects the seven collaborators; build checks none of them, and the tracker's constructor
     * reads a long from the config store, so that one must be set.
     */
    public static class PovEventTrackerBuilder {
        private JobScheduler2 executor;
        private ScanController eventSender;
        private StateProvider sessionProvider;
        private TimeTracker deviceInfoProvider;
        private Tracker3 sessionStore;
        private ScanCallback2 scheduler;
        private SettingsStore configStore;

        public PovEventTrackerBuilder setExecutor(JobScheduler2 executor) {
            this.executor = executor;
            return this;
        }

        public PovEventTrackerBuilder setEventSender(ScanController eventSender) {
            this.eventSender = eventSender;
            return this;
        }

        public PovEventTrackerBuilder setSessionProvider(StateProvider sessionProvider) {
            this.sessionProvider = sessionProvider;
            return this;
        }

        public PovEventTrackerBuilder setDeviceInfoProvider(TimeTracker deviceInfoProvider) {
            this.deviceInfoProvider = deviceInfoProvider;
            return this;
        }

        public PovEventTrackerBuilder setSessionStore(Tracker3 sessionStore) {
            this.sessionStore = sessionStore;
            return this;
        }

        public PovEventTrackerBuilder setScheduler(ScanCallback2 scheduler) {
            this.scheduler = scheduler;
            return this;
        }

        public PovEventTrackerBuilder setConfigStore(SettingsStore configStore) {
            this.configStore = configStore;
            return this;
        }

        public PovEventTracker build() {
            return new PovEventTracker(this);
        }

        /**
         * Static readers let the tracker's private constructor pull each value out of the builder.
         */
        static JobScheduler2 getExecutor(PovEventTrackerBuilder obj) {
            return obj.executor;
        }

        static ScanController getEventSender(PovEventTrackerBuilder obj) {
            return obj.eventSender;
        }

        static StateProvider getSessionProvider(PovEventTrackerBuilder obj) {
            return obj.sessionProvider;
        }

        static TimeTracker getDeviceInfoProvider(PovEventTrackerBuilder obj) {
            return obj.deviceInfoProvider;
        }

        static Tracker3 getSessionStore(PovEventTrackerBuilder obj) {
            return obj.sessionStore;
        }

        static ScanCallback2 getScheduler(PovEventTrackerBuilder obj) {
            return obj.scheduler;
        }

        static SettingsStore getConfigStore(PovEventTrackerBuilder obj) {
            return obj.configStore;
        }
    }
}
