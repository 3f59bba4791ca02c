package com.alvotia.core;

import java.util.Set;

/**
 * Sets limited mode from whether the device_state_event was sent, until getResult reports it as
 * sent.
 */
public class DeviceStateListener implements Sampler {
  private static final String TAG = "vj";
  private final JobScheduler2 jobScheduler;
  private final LimitedModeStore limitedModeStore;
  public final EventRegistration<EventsSentSummary> registration;

  public DeviceStateListener(JobScheduler2 jobScheduler, LimitedModeStore limitedModeStore) {
    this.jobScheduler = jobScheduler;
    this.limitedModeStore = limitedModeStore;
    registration = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.SDK, TAG,
      new Callback3<EventsSentSummary>() {
        @Override public void onResult(EventsSentSummary result) {
          handleEvent(result);
      }
    });
  }

  private void handleEvent(EventsSentSummary result) {
    // Once the state reads as sent, later summaries are ignored. A summary holding neither event
    // leaves the state unchanged.
    if (!getResult().isSent()) {
      Set<String> sucessfulEvents = result.getSentEvents().keySet();
      Set<String> failedEvents = result.getFailedEvents().keySet();
      if (sucessfulEvents.contains("device_state_event")) {
        limitedModeStore.setLimitedMode(true);
      } else if (failedEvents.contains("device_state_event")) {
        limitedModeStore.setLimitedMode(false);
      }
    }
  }

  @Override public void run() {
    jobScheduler.addListener(EventsSentSummary.class, registration);
  }

  @Override public RequiredEventsStatus getResult() {
    return new RequiredEventsStatus(limitedModeStore.getLimitedMode());
  }
}
