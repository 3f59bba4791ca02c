/*
 * On each onEvent, when the EVENTS component is enabled, loads the last send times of two periodic
 * events from one preference entry. Each event is scheduled on the JobScheduler2 when due, and the
 * current TimeTracker value is then written back. Both events use the same due check, shouldSend.
 * The Builder must receive all three collaborators or build throws.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class PeriodicEventsTracker implements Notifier {

  public static final String DEPENDENCIES_INFO_EVENT_KEY = "last_dependencies_info_event";
  public static final String GENERAL_DATA_EVENT_KEY = "last_general_data_event";
  /**
   * Equals 86,400,000 milliseconds.
   */
  public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
  private final StateProvider userParamsProvider;
  private final JobScheduler2 stream;
  private final TimeTracker timeProvider;
  /**
   * Refreshed from preferences at the start of each onEvent, before the send methods read them.
   */
  public long lastGeneralDataEvent;
  public long lastDependenciesInfoEvent;

  private PeriodicEventsTracker(Builder builder) {
    this.userParamsProvider = Builder.getUserParamsProvider(builder);
    this.stream = Builder.getStream(builder);
    this.timeProvider = Builder.getTimeProvider(builder);
  }

  /**
   * Opens the same named entry from the PreferenceStore singleton, which both events share.
   */
  private PreferenceStore.PrefsEntry getPeriodicEventsManager() {
    try {
      return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.common.core.events.CommonPeriodicEventsManager");
    } catch (IllegalArgumentException exception) {
      return PreferenceStore.getInstance(AppContextHolder.getAppContext()).getEntry("com.nornera.android.common.core.events.CommonPeriodicEventsManager");
    }
  }

  private void sendDependenciesInfoEvent() {
    if (shouldSend(lastDependenciesInfoEvent)) {
      DependenciesInfoEvent2 event = new DependenciesInfoEvent2(userParamsProvider.getSensorState());
      // The timestamp is stored only after scheduling, so if scheduleJob throws nothing is saved
      // and the next onEvent tries again.
      stream.scheduleJob(event);

      getPeriodicEventsManager().putLong(DEPENDENCIES_INFO_EVENT_KEY, timeProvider.getDuration())
          .save();
    }
  }

  private void sendGeneralDataEvent() {
    if (shouldSend(lastGeneralDataEvent)) {
      final PermissionData permissionData = new PermissionData(userParamsProvider.getState());
      stream.scheduleJob(permissionData);

      getPeriodicEventsManager().putLong(GENERAL_DATA_EVENT_KEY, timeProvider.getDuration())
          .save();
    }
  }

  @Override
  public void onEvent() {
    if (!ComponentRegistry.EVENTS.isEnabled()) {
      return;
    }

    // When no value is stored, 0 is the baseline passed to shouldSend.
    lastGeneralDataEvent = getPeriodicEventsManager()
        .getLongOr(GENERAL_DATA_EVENT_KEY, 0L);
    lastDependenciesInfoEvent = getPeriodicEventsManager()
        .getLongOr(DEPENDENCIES_INFO_EVENT_KEY, 0L);
    sendGeneralDataEvent();
    sendDependenciesInfoEvent();
  }

  private boolean shouldSend(long lastTimestamp) {
    // Due when TimeUtils.hasElapsed reports ONE_DAY_MILLIS passed between the stored and current
    // values, or when TimeUtils.isBefore holds for that pair.
    return TimeUtils.hasElapsed(lastTimestamp, timeProvider.getDuration(),
        ONE_DAY_MILLIS) || TimeUtils.isBefore(lastTimestamp, timeProvider.getDuration());
  }

  public static class Builder {
    private StateProvider userParamsProvider;
    private JobScheduler2 stream;
    private TimeTracker timeProvider;

    public static StateProvider getUserParamsProvider(PeriodicEventsTracker.Builder builder) {
      return builder.userParamsProvider;
    }

    public PeriodicEventsTracker.Builder setUserParamsProvider(StateProvider userParamsProvider) {
      this.userParamsProvider = userParamsProvider;
      return this;
    }

    public PeriodicEventsTracker.Builder setStream(JobScheduler2 stream) {
      this.stream = stream;
      return this;
    }

    public PeriodicEventsTracker.Builder setTimeProvider(TimeTracker timeProvider) {
      this.timeProvider = timeProvider;
      return this;
    }

    /**
     * Fails before construction if any collaborator is null, so the instance never holds a null
     * provider, stream or time source.
     */
    public PeriodicEventsTracker build() {
      CommonUtils.checkNotNull(userParamsProvider, "User Params Provider");
      CommonUtils.checkNotNull(stream, "Stream");
      CommonUtils.checkNotNull(timeProvider, "Time Provider");

      return new PeriodicEventsTracker(this);
    }

    public static JobScheduler2 getStream(PeriodicEventsTracker.Builder builder) {
      return builder.stream;
    }

    public static TimeTracker getTimeProvider(PeriodicEventsTracker.Builder builder) {
      return builder.timeProvider;
    }
  }
}
