/*
 * Turns a Marker3 into the matching Event2 by picking a builder from the marker's runtime type,
 * stamping it with the current device snapshot and the clock's start time. The branches are tested
 * in order and the first instanceof match wins.
 */
package com.alvotia.core;

public class RequestFactory implements EventMapper {
    private final StateProvider infoProvider;
    private final TimeTracker clock;

    public RequestFactory(StateProvider infoProvider, TimeTracker clock) {
        this.infoProvider = infoProvider;
        this.clock = clock;
    }

    @Override
    public Event2 map(Marker3 event) {
        // Stays null for a null event and for any Marker3 type not tested below, so callers can
        // receive null.
        Event2 ret = null;
        // The snapshot is taken once before the dispatch, even when no branch matches.
        DeviceSnapshot deviceInfo = infoProvider.getState();
        // Every event built by this call gets the clock's start time rather than a time read at
        // mapping.
        long timestamp = clock.getStartTime();

        if (event instanceof BackupDetectionEvent2) {
            // Each branch passes the marker, cast to its own type, to a type-specific builder and
            // returns that result's buildDefault.
            ret = BackupDetectionEvent.builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setBackupEvent((BackupDetectionEvent2) event)
                .build().buildDefault();
        } else if (event instanceof CustomEvent2) {
            ret = new CustomEvent.CustomEventBuilder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setEvent((CustomEvent2) event)
                .build().buildDefault();
        } else if (event instanceof DependenciesInfoEvent2) {
            ret = new DependenciesInfoEvent.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setDependencies((DependenciesInfoEvent2) event)
                .build().buildDefault();
        } else if (event instanceof ExitInfoEvent) {
            ret = AppCrashEvent.builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setInfo((ExitInfoEvent) event)
                .build().buildDefault();
        } else if (event instanceof PermissionData) {
            ret = new GeneralDataEvent.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setData((PermissionData) event)
                .build().buildDefault();
        } else if (event instanceof IrregularityEvent) {
            ret = new IrregularityEvent2.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setData((IrregularityEvent) event)
                .build().buildDefault();
        } else if (event instanceof EmptyEvent3) {
            // This branch passes only device info and timestamp; the marker itself carries nothing
            // into the event.
            ret = new EmptyDeviceEvent.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .build().buildDefault();
        } else if (event instanceof PrivacyEvent) {
            // Privacy events replace the snapshot taken above with getFreshState(false).
            deviceInfo = infoProvider.getFreshState(false);
            ret = new PrivacyEvent2.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setPrivacyEvent((PrivacyEvent) event)
                .build().buildDefault();
        } else if (event instanceof RequestPerformedEvent) {
            ret = new RequestPerformedEvent2.RequestPerformedEventBuilder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setRequest((RequestPerformedEvent) event)
                .build().buildDefault();
        } else if (event instanceof SchedulerTriggeredEvent) {
            ret = new SchedulerTriggeredEvent2.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setTrigger((SchedulerTriggeredEvent) event)
                .build().buildDefault();
        } else if (event instanceof ScreenViewEvent) {
            ret = new ScreenViewEvent2.ScreenViewEventBuilder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setScreenView((ScreenViewEvent) event)
                .build().buildDefault();
        } else if (event instanceof SdkInitializationEvent) {
            ret = new SdkInitializationTimeEvent.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setParams((SdkInitializationEvent) event)
                .build().buildDefault();
        } else if (event instanceof StorageOperationEvent) {
            ret = new StorageOperationEvent2.Builder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setStorageData((StorageOperationEvent) event)
                .build().buildDefault();
        } else if (event instanceof UserSessionEvent) {
            ret = new UserSessionEvent2.UserSessionEventBuilder()
                .setDeviceInfo(deviceInfo)
                .setTimestamp(timestamp)
                .setSessionInfo((UserSessionEvent) event)
                .build().buildDefault();
        }
        return ret;
    }
}
