package com.alvotia.core;

import java.util.Set;

/**
 * Activity transition settings: latencies and the transitions watched while stationary and
 * while in transit (see TransitionsJson for its JSON form).
 */
public class TransitionConfigData {
    public long latency;
    public long maxLatency;
    public Set<ActivityTransition2> stationaryTransitions;
    public Set<ActivityTransition2> transitTransitions;
}
