/*
 * Publishes a PrivacyEvent whenever the consent state read from ConsentManager differs from the
 * last one it published. Two event registrations and stop all lead to dispatchPrivacyEvent. It
 * builds the current event and compares it with the copy kept as JSON in a preference entry. On a
 * change it rewrites that copy, records a timestamp from the TimeTracker, and schedules the event
 * on the job scheduler. start must run for event-driven dispatches to happen.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class PrivacyEventModule implements Lifecycle2 {

    /**
     * Both keys belong to the same preference entry returned by getStorage.
     */
    public static final String LAST_EVENT_TIMESTAMP_KEY = "last_event_timestamp";
    public static final String LAST_PRIVACY_EVENT_KEY = "last_privacy_event";
    private static final String LOG_TAG = AlvotiaLogger.tagFor(PrivacyEventModule.class);
    private static final String MODULE_NAME = PrivacyEventModule.class.getSimpleName();
    private final ConsentManager config;
    private final TimeTracker lifecycle;
    private final JobScheduler2 eventBus;
    public EventRegistration<PrivacyConsentChangedEvent> privacyEventHandler;
    public EventRegistration<SecondaryPrivacyEvent> secondaryHandler;

    private PrivacyEventModule(PrivacyEventModuleBuilder b) {
        this.config = b.config;
        this.lifecycle = b.lifecycle;
        this.eventBus = b.eventBus;

        // Both registrations ignore their event's contents and simply trigger a fresh comparison
        // of the current consent state.
        this.privacyEventHandler = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.SDK, MODULE_NAME, new Callback3<PrivacyConsentChangedEvent>() {
            @Override
            public void onResult(PrivacyConsentChangedEvent privacyConsentChangedEvent) {
                PrivacyEventModule.this.dispatchPrivacyEvent();
            }
        });
        this.secondaryHandler = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.SDK, MODULE_NAME, new Callback3<SecondaryPrivacyEvent>() {
            @Override
            public void onResult(SecondaryPrivacyEvent secondaryPrivacyEvent) {
                PrivacyEventModule.this.dispatchPrivacyEvent();
            }
        });
    }

    /**
     * Returns null when the stored copy is missing or cannot be parsed, which makes the next
     * dispatch publish.
     */
    private PrivacyEvent loadLastPrivacyEvent() {
        try {
            return new PrivacyConsent(
                    new JSONObject(getStorage().getString(LAST_PRIVACY_EVENT_KEY))
            ).toConsentData();
        } catch (Throwable ex) {
            // Clears a bad stored value, so the failure is not met again on every later
            // comparison.
            getStorage().remove(LAST_PRIVACY_EVENT_KEY).save();
        }
        return null;
    }

    private PreferenceStore.PrefsEntry getStorage() {
        try {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.common.core.PrivacyEventManager");
        } catch (IllegalArgumentException e) {
            return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.common.core.PrivacyEventManager");
        }
    }

    private void saveLastEventTimestamp(long timestamp) {
        getStorage().putLong(LAST_EVENT_TIMESTAMP_KEY, timestamp).save();
    }

    /**
     * Builds the event from the five ConsentManager values each time; nothing is cached between
     * calls.
     */
    private void dispatchPrivacyEvent() {
        PrivacyEvent event = new PrivacyEvent.PrivacyEventBuilder()
                .setPrivacyConsentStatus(config.getConsentTimestamp())
                .setPrivacyConsentRequired(config.isOptedOut())
                .setUserConsent(config.getConsent())
                .setRemoteOptOut(config.isRemoteOptOut())
                .setSdkOptOut(config.isSdkOptOut())
                .build();

        // Repeated triggers with unchanged consent values publish nothing, because the stored copy
        // already matches.
        if (isChanged(event)) {
            // Stored before scheduling, so a dispatch started after this one compares against the
            // new state.
            saveLastPrivacyEvent(event);
            saveLastEventTimestamp(lifecycle.getStartTime());
            eventBus.scheduleJob(event);
        }
    }

    private boolean isChanged(PrivacyEvent event) {
        PrivacyEvent lastEvent = loadLastPrivacyEvent();
        // A null previous event always counts as a change, so the first dispatch after an empty or
        // cleared store publishes.
        return event != null && !event.equals(lastEvent);
    }

    private void saveLastPrivacyEvent(PrivacyEvent event) {

        // If conversion fails, the stored copy is removed rather than left stale, so the next
        // comparison sees no previous event.
        if (event != null) {
            try {

                String rawEvent = new PrivacyConsent(event).toJson().toString();
                getStorage().putString(LAST_PRIVACY_EVENT_KEY, rawEvent).save();
            } catch (JsonParseException e) {
                getStorage().remove(LAST_PRIVACY_EVENT_KEY).save();
            }
        }
    }

    @Override
    public void start() {
        // Both handlers are attached only here; until start runs, changes are picked up only
        // through stop.
        this.eventBus.addListener(PrivacyConsentChangedEvent.class, privacyEventHandler);
        this.eventBus.addListener(SecondaryPrivacyEvent.class, secondaryHandler);
    }

    @Override
    public void stop() {
        // Queues one last comparison on the scheduler instead of running it on the calling thread.
        eventBus.scheduleTask(MODULE_NAME, SetLanleLioTipsAvailableUseCase.SDK, new Runnable() {

            @Override
            public void run() {
                dispatchPrivacyEvent();
            }

        });
    }

    /**
     * Collects the three collaborators; none of them is checked, so any that is left unset stays
     * null in the module.
     */
    public static class PrivacyEventModuleBuilder {
        private ConsentManager config;
        private TimeTracker lifecycle;
        private JobScheduler2 eventBus;

        public PrivacyEventModuleBuilder setConfig(ConsentManager c) {
            this.config = c;
            return this;
        }

        public PrivacyEventModuleBuilder setLifecycle(TimeTracker l) {
            this.lifecycle = l;
            return this;
        }

        public PrivacyEventModuleBuilder setEventBus(JobScheduler2 bus) {
            this.eventBus = bus;
            return this;
        }

        public PrivacyEventModule build() {
            return new PrivacyEventModule(this);
        }
    }
}
