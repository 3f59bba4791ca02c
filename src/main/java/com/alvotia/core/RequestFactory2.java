/*
 * Builds localization events from visits and from bulk visit requests, attaching the device state
 * read from the provider.
 */
package com.alvotia.core;

public class RequestFactory2 {
    private final StateProvider provider;
    private final TimeTracker config;

    public RequestFactory2(StateProvider provider, TimeTracker config) {
        this.provider = provider;
        this.config = config;
    }

    /**
     * The provider's state is read on every call, so events built later carry the later state.
     */
    public Event2 buildWifiScan(VisitEvent visit) {
        return new LocalizationEventBuilder()
                .getDeviceInfo(provider.getState())
                .setTimeZoneData(visit)
                .buildEvent()
                .buildDefault();
    }

    public Event2 buildCellScan(VisitEvent visit) {
        return new LocalizationSummaryEventBuilder()
                .getDeviceInfo(provider.getState())
                .setLocation(visit)
                .buildEvent()
                .buildDefault();
    }

    /**
     * The bulk event also passes in the tracker's start time; each builder chain ends with
     * buildEvent followed by buildDefault.
     */
    public Event2 buildScan(BulkVisitRequest request) {
        return new BulkLocalizationEvent.Builder()
                .getLocation(provider.getState())
                .setBulkData(request)
                .getLocation(config.getStartTime())
                .buildEvent()
                .buildDefault();
    }
}
