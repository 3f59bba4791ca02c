/*
 * Holds two latencies in milliseconds and two sets of ActivityTransition3, with class-wide
 * defaults built in a static block. The no-argument constructor applies every default. With the
 * builder, each field left null falls back to its default on its own. Equality and hashing cover
 * all four fields, so configs built in different ways but holding equal values compare equal.
 * Every instance and builder that uses the default sets holds the same set objects.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class VisitPredictionConfig
{
	public static final long DEFAULT_SLEEP_LATENCY;
	public static final long DEFAULT_MAX_SLEEP_LATENCY;
	public static final Set<ActivityTransition3> DEFAULT_STATIONARY_TRANSITIONS;
	public static final Set<ActivityTransition3> DEFAULT_TRANSIT_TRANSITIONS;

	private long defaultSleepLatency;
	private long maxSleepLatency;
	private Set<ActivityTransition3> stationaryTransitions;
	private Set<ActivityTransition3> transitTransitions;

	public VisitPredictionConfig()
	{
		resetToDefaults();
	}

	private VisitPredictionConfig(VisitPredictionConfigBuilder builder)
	{
		// Each field falls back separately. Setting only maxSleepLatency to 5000 gives 5000 there,
		// the 600,000 ms default sleep latency, and both default sets.
		defaultSleepLatency = builder.defaultSleepLatency != null ? builder.defaultSleepLatency : DEFAULT_SLEEP_LATENCY;
		maxSleepLatency = builder.maxSleepLatency != null ? builder.maxSleepLatency : DEFAULT_MAX_SLEEP_LATENCY;
		stationaryTransitions = builder.stationaryTransitions != null ? builder.stationaryTransitions : DEFAULT_STATIONARY_TRANSITIONS;
		transitTransitions = builder.transitTransitions != null ? builder.transitTransitions : DEFAULT_TRANSIT_TRANSITIONS;
	}

	public long getDefaultSleepLatency()
	{
		return defaultSleepLatency;
	}

	public long getMaxSleepLatency()
	{
		return maxSleepLatency;
	}

	public Set<ActivityTransition3> getStationaryTransitions()
	{
		return stationaryTransitions;
	}

	public Set<ActivityTransition3> getTransitTransitions()
	{
		return transitTransitions;
	}

	/**
	 * Points the set fields back at the default set objects themselves.
	 */
	public void resetToDefaults()
	{
		defaultSleepLatency = DEFAULT_SLEEP_LATENCY;
		maxSleepLatency = DEFAULT_MAX_SLEEP_LATENCY;
		stationaryTransitions = DEFAULT_STATIONARY_TRANSITIONS;
		transitTransitions = DEFAULT_TRANSIT_TRANSITIONS;
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) return true;
		if(!(o instanceof VisitPredictionConfig)) return false;

		VisitPredictionConfig that = (VisitPredictionConfig) o;

		if(defaultSleepLatency != that.defaultSleepLatency) return false;
		if(maxSleepLatency != that.maxSleepLatency) return false;
		// No null checks are needed here: both constructors leave every set non-null, because the
		// builder path replaces null with the default.
		if(!stationaryTransitions.equals(that.stationaryTransitions))
			return false;
		return transitTransitions.equals(that.transitTransitions);

	}

	/**
	 * Gives the same result as the VisitPredictionConfigBuilder(config) constructor. The sets are
	 * passed by reference.
	 */
	public VisitPredictionConfigBuilder toBuilder()
	{
		return new VisitPredictionConfigBuilder().setDefaultSleepLatency(defaultSleepLatency)
				.setMaxSleepLatency(maxSleepLatency)
				.setStationaryTransitions(stationaryTransitions)
				.setTransitTransitions(transitTransitions);
	}

	@Override
	public int hashCode()
	{
		// Folds each long into an int by xoring its high and low 32 bits, as Long.hashCode does.
		// For 600,000 the high bits are zero, so this step gives 600,000.
		int result = (int) (defaultSleepLatency ^ (defaultSleepLatency >>> 32));
		result = 31 * result + (int) (maxSleepLatency ^ (maxSleepLatency >>> 32));
		result = 31 * result + stationaryTransitions.hashCode();
		result = 31 * result + transitTransitions.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return "VisitPredictionConfig{" +
				"defaultSleepLatency=" + defaultSleepLatency +
				", maxSleepLatency=" + maxSleepLatency +
				", stationaryTransitions=" + stationaryTransitions +
				", transitTransitions=" + transitTransitions +
				'}';
	}

	static {
		// 10 minutes is 600,000 ms and 3 hours is 10,800,000 ms.
		DEFAULT_SLEEP_LATENCY = TimeUnit.MINUTES.toMillis(10);
		DEFAULT_MAX_SLEEP_LATENCY = TimeUnit.HOURS.toMillis(3);
		DEFAULT_STATIONARY_TRANSITIONS = new HashSet<>(Arrays.asList(
				new ActivityTransition3(0, 0),
				new ActivityTransition3(1, 0),
				new ActivityTransition3(0, 1),
				new ActivityTransition3(1, 1)));

		// Holds the same four pairs as the stationary set plus (3, 0).
		DEFAULT_TRANSIT_TRANSITIONS = new HashSet<>(Arrays.asList(
				new ActivityTransition3(0, 0),
				new ActivityTransition3(1, 0),
				new ActivityTransition3(0, 1),
				new ActivityTransition3(1, 1),
				new ActivityTransition3(3, 0)));
	}

	public static class VisitPredictionConfigBuilder
	{

		/**
		 * Boxed so that null means not set, letting build() choose the default for each field.
		 */
		private Long defaultSleepLatency;
		private Long maxSleepLatency;
		private Set<ActivityTransition3> stationaryTransitions;
		private Set<ActivityTransition3> transitTransitions;

		public VisitPredictionConfigBuilder()
		{
		}

		public VisitPredictionConfigBuilder(VisitPredictionConfig config)
		{
			defaultSleepLatency = config.defaultSleepLatency;
			maxSleepLatency = config.maxSleepLatency;
			stationaryTransitions = config.stationaryTransitions;
			transitTransitions = config.transitTransitions;
		}

		public VisitPredictionConfigBuilder setDefaultSleepLatency(
				Long defaultSleepLatency)
		{
			this.defaultSleepLatency = defaultSleepLatency;
			return this;
		}

		public VisitPredictionConfigBuilder setMaxSleepLatency(
				Long maxSleepLatency)
		{
			this.maxSleepLatency = maxSleepLatency;
			return this;
		}

		public VisitPredictionConfigBuilder setStationaryTransitions(
				Set<ActivityTransition3> stationaryTransitions)
		{
			this.stationaryTransitions = stationaryTransitions;
			return this;
		}

		public VisitPredictionConfigBuilder setTransitTransitions(
				Set<ActivityTransition3> transitTransitions)
		{
			this.transitTransitions = transitTransitions;
			return this;
		}

		public VisitPredictionConfig build()
		{
			return new VisitPredictionConfig(this);
		}
	}
}
