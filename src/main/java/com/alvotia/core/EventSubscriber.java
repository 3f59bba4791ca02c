/*
 * Forwards many SDK event types to the job scheduler. One registration is created up front; its
 * callback converts each incoming marker with an EventMapper and schedules the result. Nothing is
 * attached until execute runs, which adds that same registration as the listener for each class
 * returned by getEventTypes.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.List;

public class EventSubscriber implements Task2 {

    private final JobScheduler2 eventBus;
    public EventRegistration<Marker3> handler;

    public EventSubscriber(JobScheduler2 eventBus, final EventMapper mapper) {
        this.eventBus = eventBus;
        // A single registration shared by all event types, so every listed type flows through the
        // same mapper and scheduler.
        this.handler = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.EVENTS, EventSubscriber.class.getSimpleName(), new Callback3<Marker3>() {
            @Override
            public void onResult(Marker3 marker) {
                Event2 event = mapper.map(marker);
                // The mapper may return null for markers it does not convert, and such markers are
                // dropped instead of scheduled.
                if (event != null) EventSubscriber.this.eventBus.scheduleJob(event);
            }
        });
    }

    @Override
    public void execute() {
        List<Class<? extends Marker3>> eventTypes = getEventTypes();
        for (Class<? extends Marker3> eventType : eventTypes) {
            this.eventBus.addListener(eventType, this.handler);
        }
    }

    /**
     * Returns a new fixed-size list of fourteen marker classes on each call; a type missing from
     * this list never reaches the mapper.
     */
    public List<Class<? extends Marker3>> getEventTypes() {
        return Arrays.asList(
                BackupDetectionEvent2.class,
                CustomEvent2.class,
                DependenciesInfoEvent2.class,
                ExitInfoEvent.class,
                EmptyEvent3.class,
                PermissionData.class,
                IrregularityEvent.class,
                PrivacyEvent.class,
                RequestPerformedEvent.class,
                SchedulerTriggeredEvent.class,
                ScreenViewEvent.class,
                SdkInitializationEvent.class,
                StorageOperationEvent.class,
                UserSessionEvent.class);
    }
}
