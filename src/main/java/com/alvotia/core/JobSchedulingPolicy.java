/*
 * Event handler that, on every event, picks one of three visit prediction configurations for a
 * single job id and stores it in the ConfigurationModes passed in. A PredictionRateEvent first
 * records its rate as the level in the shared EventQueueState; the store's status then selects the
 * configuration, each built from the modes' base config with four settings overridden. The handler
 * keeps no state besides the store and job id supplied by SchedulingPolicyBuilder.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class JobSchedulingPolicy implements EventHandler4 {

  private final EventQueueState jobStore;
  private final int jobId;

  /**
   * All three configs start from a 10-minute default sleep latency (600000 ms) and differ in their
   * maximum: 3 hours (10800000 ms), 30 minutes (1800000 ms) or 20 minutes (1200000 ms).
   */
  public static final long initialDelayMillis =  TimeUnit.MINUTES.toMillis(10);
  public static final long maxIntervalMillis = TimeUnit.HOURS.toMillis(3);
  public static final long reducedIntervalMillis = TimeUnit.MINUTES.toMillis(30);
  public static final long fallbackIntervalMillis = TimeUnit.MINUTES.toMillis(20);

  public static final Set<ActivityTransition3> defaultNetworkSet = new HashSet<>(Arrays.asList(
      new ActivityTransition3(0, 0),
      new ActivityTransition3(1, 0),
      new ActivityTransition3(0, 1),
      new ActivityTransition3(1, 1))
  );

  /**
   * The same four transitions as defaultNetworkSet plus one more; used as the transit set of the
   * default and reduced configs.
   */
  public static final Set<ActivityTransition3> extendedNetworkSet = new HashSet<>(Arrays.asList(
      new ActivityTransition3(0, 0),
      new ActivityTransition3(1, 0),
      new ActivityTransition3(0, 1),
      new ActivityTransition3(1, 1),
      new ActivityTransition3(3, 0))
  );

  public static final Set<ActivityTransition3> fallbackNetworkSet = new HashSet<>(Arrays.asList(
      new ActivityTransition3(3, 0),
      new ActivityTransition3(3, 1),
      new ActivityTransition3(0, 1),
      new ActivityTransition3(1, 1))
  );

  private JobSchedulingPolicy(SchedulingPolicyBuilder policyBuilder){
    jobStore = SchedulingPolicyBuilder.getJobStore(policyBuilder);
    jobId = SchedulingPolicyBuilder.getJobId(policyBuilder);
  }

  private VisitPredictionConfig buildDefaultConfig(VisitPredictionConfig baseConfig){
    return new VisitPredictionConfig.VisitPredictionConfigBuilder(baseConfig)
        .setDefaultSleepLatency(initialDelayMillis)
        .setMaxSleepLatency(maxIntervalMillis)
        .setStationaryTransitions(defaultNetworkSet)
        .setTransitTransitions(extendedNetworkSet)
        .build();
  }

  private VisitPredictionConfig buildReducedConfig(VisitPredictionConfig baseConfig){
    return new VisitPredictionConfig.VisitPredictionConfigBuilder(baseConfig)
        .setDefaultSleepLatency(initialDelayMillis)
        .setMaxSleepLatency(reducedIntervalMillis)
        .setStationaryTransitions(defaultNetworkSet)
        .setTransitTransitions(extendedNetworkSet)
        .build();
  }

  @Override
  public void onEvent(Marker3 event, ConfigurationModes modes) {
    // The level is written before getStatus is read, so the configuration chosen in this same call
    // sees the store after the update; other event types skip the write but still rebuild the
    // config.
    if (event instanceof PredictionRateEvent) {
      handleJobEvent((PredictionRateEvent) event);
    }
    VisitPredictionConfig config;
    // Status -1 selects the 3-hour maximum, 1 the 20-minute fallback with fallbackNetworkSet for
    // both transition kinds, and any other value the 30-minute reduced config.
    switch (jobStore.getStatus()){
      case -1:
        config = buildDefaultConfig(modes.getBasePredictionConfig());
        break;
      case 1:
        config = buildFallbackConfig(modes.getBasePredictionConfig());
        break;
      default:
        config = buildReducedConfig(modes.getBasePredictionConfig());
        break;
    }
    modes.putPredictionConfig(jobId, config);
  }

  private void handleJobEvent(PredictionRateEvent rateEvent) {
    final int level = rateEvent.getRate();
    jobStore.setLevel(level);
  }

  private VisitPredictionConfig buildFallbackConfig(VisitPredictionConfig baseConfig){
    return new VisitPredictionConfig.VisitPredictionConfigBuilder(baseConfig)
        .setDefaultSleepLatency(initialDelayMillis)
        .setMaxSleepLatency(fallbackIntervalMillis)
        .setStationaryTransitions(fallbackNetworkSet)
        .setTransitTransitions(fallbackNetworkSet)
        .build();
  }

  /**
   * jobStore must be set before build(), since onEvent calls getStatus on it for every event; an
   * unset jobId stays 0.
   */
  public static class SchedulingPolicyBuilder {
    private EventQueueState jobStore;
    private int jobId;

    public SchedulingPolicyBuilder setJobStore(EventQueueState jobStore) {
      this.jobStore = jobStore;
      return this;
    }

    public SchedulingPolicyBuilder setJobId(int jobId) {
      this.jobId = jobId;
      return this;
    }

    public JobSchedulingPolicy build() {
      return new JobSchedulingPolicy(this);
    }

    public static EventQueueState getJobStore(SchedulingPolicyBuilder builder) {
      return builder.jobStore;
    }

    public static int getJobId(SchedulingPolicyBuilder builder) {
      return builder.jobId;
    }

  }
}
