/*
 * Requests a "foreground" scan through the scheduler whenever the app state reported on the event
 * bus is FOREGROUND. refresh registers the bus listener, then evaluates the current state from
 * appStateProvider at once, so the first check does not wait for an event. Each check reads the
 * enable flag and the interval from SettingsStore again, so a config change takes effect at the
 * next state change. The defaults are enabled and 30 minutes.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

/**
 * Schedules scans that should only occur when the app is in foreground.
 */
public class ForegroundRefreshScheduler implements Refreshable {
	public EventRegistration<StringHolder> stateSubscription;
	private final JobScheduler2 eventBus;
	private final ScanCallback2 scheduler;
	private final ThreadExceptionHandler appStateProvider;
	private final SettingsStore config;

	private static final boolean enabled = true;
	private static final long defaultRefreshInterval = TimeUnit.MINUTES.toMillis(30);

	/**
	 * The string comparison is case-sensitive and calls equals on value.getValue(), so a holder
	 * with a null value throws here.
	 */
	public void onStateChanged(StringHolder value) {
		// The local enabled hides the static default, so the default is qualified with the class
		// name.
		final boolean enabled = config.getBoolean("foreground_refresh_en", ForegroundRefreshScheduler.enabled);
		final boolean isForeground = value.getValue().equals("FOREGROUND");
		final long interval = config.getLong("foreground_refresh_inter", defaultRefreshInterval);

		// With the defaults, a FOREGROUND state requests a scan with an interval of 1,800,000 ms.
		// Any other state, or a disabled flag, requests nothing.
		if (enabled && isForeground)
			scheduler.onScanResult("foreground", null, interval);
	}

	public static class Builder {
		private JobScheduler2 eventBus;
		private ScanCallback2 scheduler;
		private ThreadExceptionHandler appStateProvider;
		private SettingsStore config;

		JobScheduler2 getEventBus() {
			return eventBus;
		}

		public Builder setEventBus(JobScheduler2 eventBus) {
			this.eventBus = eventBus;
			return this;
		}

		public Builder setScheduler(ScanCallback2 scheduler) {
			this.scheduler = scheduler;
			return this;
		}

		public Builder setAppStateProvider(ThreadExceptionHandler appStateProvider) {
			this.appStateProvider = appStateProvider;
			return this;
		}

		public Builder setConfig(SettingsStore config) {
			this.config = config;
			return this;
		}

		public ForegroundRefreshScheduler build() {
			return new ForegroundRefreshScheduler(this);
		}

		ScanCallback2 getScheduler() {
			return scheduler;
		}

		ThreadExceptionHandler getAppStateProvider() {
			return appStateProvider;
		}

		SettingsStore getConfig() {
			return config;
		}
	}

	private ForegroundRefreshScheduler(final Builder builder) {
		eventBus = builder.getEventBus();
		scheduler = builder.getScheduler();
		appStateProvider = builder.getAppStateProvider();
		config = builder.getConfig();
		// The registration is built once and reused by refresh. It delivers on
		// Threading.DEFAULT_THREAD and forwards each StringHolder to onStateChanged.
		stateSubscription = new EventRegistration<StringHolder>(Threading.DEFAULT_THREAD, Refreshable.class.getSimpleName(), new Callback3<StringHolder>() {
			@Override
			public void onResult(StringHolder value) {
				onStateChanged(value);
			}
		});
	}

	@Override
	public void refresh() {
		// Listening starts here, not in the constructor, so no state events are handled before the
		// first refresh.
		eventBus.addListener(StringHolder.class, stateSubscription);
		String appState = appStateProvider.getName();
		// A null state counts as background, so no scan is requested until a FOREGROUND state is
		// seen.
		if (appState == null) appState = "BACKGROUND";
		onStateChanged(new StringHolder(appState));
	}
}
