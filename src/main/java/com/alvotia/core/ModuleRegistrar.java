package com.alvotia.core;

import java.util.Arrays;
import java.util.List;

/**
 * Subscribes to the listed event classes on the JobScheduler. Each received Event is mapped into an Action, which is
 * scheduled on the bus when the mapper returns one.
 */
@SuppressWarnings("unchecked")
public class ModuleRegistrar implements Task {

    private final JobScheduler bus;
    public EventRegistration<Marker3> subscription;

    /**
     * The mapper may return null for an event; nothing is scheduled in that case, so the mapping
     * is also a filter.
     */
    public ModuleRegistrar(JobScheduler bus, final EventMapper mapper) {
        this.bus = bus;
        // One registration object serves every event class, so all of them share the EVENTS thread
        // and this listener name.
        subscription = new EventRegistration<>(Threading.EVENTS, ModuleRegistrar.class.getSimpleName(),
                new Callback3<Marker3>() {
                    @Override
                    public void onResult(Marker3 event) {
                        final Action action = mapper.map(event);
                        if (action != null) {
                            bus.scheduleJob(action);
                        }
                    }
                });
    }

    @Override
    public void execute() {
        // Registers the same subscription once per class. Running this again would add it again,
        // unless the bus ignores duplicates.
        for (Class<? extends Marker3> moduleClass : getModuleClasses()) {
            bus.addListener(moduleClass, subscription);
        }
    }

    /**
     * Returns a fixed-size list. Adding to or removing from it throws, so extend the literal
     * instead.
     */
    public List<Class<? extends Marker3>> getModuleClasses() {
        return Arrays.asList(
                ActivityDetectedEvent.class,
                EventSnapshot.class,
                QueuedEventBatch.class,
                BufferNoiseDiscardedEvent.class,
                DeviceStateEvent.class,
                HeadersRequest.class,
                MobileNetworkScanEvent.class,
                NetworkConnectionEvent.class,
                RuntimePermissionsEvent.class,
                SensorsEvent2.class,
                StandbyBucketStreamEvent.class,
                StringSetEvent.class,
                WifiScanEvent2.class
        );
    }
}
