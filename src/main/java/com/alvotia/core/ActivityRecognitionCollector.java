/*
 * Decides an environment state for the device and publishes it as an EnvironmentStateEvent, trying
 * three sources in turn. onReady sends an ActivityRecognitionRequest carrying stateEvents, and a
 * detected activity is scored first. When that score is 0, the newest cached mobile-network scan
 * is ranked; when that is also 0 or no scan is cached, the newest Wi-Fi scan statistics are
 * classified, falling back to 0. The two scan listeners registered in init only cache the newest
 * events in activityEvent and lastSample, which onStop clears, and every published event carries
 * timeProvider.getStartTime() as its time.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Collection;

public class ActivityRecognitionCollector extends LifecycleController {
	/**
	 * Passed with OUTDOOR_RANGE as the defaults of the "indoor_range" and "outdoor_range" settings
	 * that build the PriorityRanker in the constructor.
	 */
	private static final IntegerRange INDOOR_RANGE = IntegerRange.of(-110, -90);
	private static final IntegerRange OUTDOOR_RANGE = IntegerRange.of(-70, -50);
	private static final String TAG = AlvotiaLogger.tagFor(ActivityRecognitionCollector.class);
	private static final int DEFAULT_CONFIDENCE = 75;

	private final TimeTracker timeProvider;
	/**
	 * Registered in init for MobileNetworkScanEvent; it only stores the newest scan in
	 * activityEvent for the second decision step.
	 */
	public ServiceLocationListener<MobileNetworkScanEvent> activityEvents;
	/**
	 * Never added to the bus: it travels inside the request sent by onReady and routes detected
	 * activities and service errors back into this class.
	 */
	public ServiceLocationListener<ActivityDetectedEvent> stateEvents;
	public ScanResultScorer confidenceClassifier;
	public PriorityRanker rangeClassifier;
	public ServiceLocationListener<WifiScanEvent2> locationEvents;
	public ApScanClassifier stateClassifier;
	/**
	 * Newest Wi-Fi scan statistics, null until a non-null WifiScanEvent2 arrives and again after
	 * onStop; emitFallback publishes 0 while it is null.
	 */
	public WifiScanStats lastSample;
	public MobileNetworkScanEvent activityEvent;

	/**
	 * A null event skips activity scoring and goes straight to the network-scan step.
	 */
	private void handleStateEvent(ActivityDetectedEvent event) {
		if (event != null) {
			this.classifyState(event);
		} else {
			classifyActivity();
		}
	}

	/**
	 * Second step: ranks the cell entries of the cached mobile-network scan; with no scan cached,
	 * or a rank of 0, it drops to the Wi-Fi fallback.
	 */
	private void classifyActivity() {
		if (this.activityEvent == null) {
			emitFallback();
		} else {
			Collection<MobileNetworkInfo> scanResults = this.activityEvent.getMobileNetworkInfo();
			int state = this.rangeClassifier.evaluate(scanResults);
			if (this.isConfident(state)) {
				this.publish(new EnvironmentStateEvent(state, this.timeProvider.getStartTime()));
			} else {
				emitFallback();
			}
		}
	}

	/**
	 * Last step, which always publishes: the Wi-Fi classifier's result when a sample exists,
	 * otherwise 0.
	 */
	private void emitFallback() {
		int state = 0;
		if (this.lastSample != null) {
			state = this.stateClassifier.classify(this.lastSample);
		}

		this.publish(new EnvironmentStateEvent(state, this.timeProvider.getStartTime()));
	}

	/**
	 * Registers the two caching listeners after the base init; onStop removes the same pair, so
	 * the two must stay in step.
	 */
	@Override
	public void init() {
		super.init();
		this.bus.addListener(MobileNetworkScanEvent.class, this.activityEvents);
		this.bus.addListener(WifiScanEvent2.class, this.locationEvents);
	}

	/**
	 * Unregisters the scan listeners and drops the cached scans so a later decision cannot reuse
	 * data from before the stop, then calls start().
	 */
	@Override
	public void onStop() {
		this.bus.removeListener(MobileNetworkScanEvent.class, this.activityEvents);
		this.bus.removeListener(WifiScanEvent2.class, this.locationEvents);

		this.lastSample = null;
		this.activityEvent = null;
		this.start();
	}

	/**
	 * Settings must be set on the builder before build(), because their getters are called here
	 * and a null store would throw NullPointerException. The minimum activity confidence comes
	 * from "act_recog_min_confidence", with 75 as its default.
	 */
	private ActivityRecognitionCollector(Builder builder) {
		super(Builder.getConfig(builder));
		AppContextHolder.init(Builder.getContext(builder));
		this.timeProvider = Builder.getTimeProvider(builder);
		this.confidenceClassifier = new ScanResultScorer(Builder.getSettings(builder).getInt("act_recog_min_confidence", 75));
		this.rangeClassifier = new PriorityRanker(Builder.getSettings(builder).getObject("outdoor_range", OUTDOOR_RANGE), Builder.getSettings(builder).getObject("indoor_range", INDOOR_RANGE));
		this.stateClassifier = new ApScanClassifier(Builder.getSettings(builder));
		this.activityEvents = new ServiceLocationListener<>(new AbstractEventSink<MobileNetworkScanEvent>(this) {
			@Override
			public void handleEvent(MobileNetworkScanEvent mobileNetworkScanEvent) {
				ActivityRecognitionCollector.this.setActivityEvent(mobileNetworkScanEvent);
			}
		});
		this.locationEvents = new ServiceLocationListener<>(new AbstractEventSink<WifiScanEvent2>(this) {
			@Override
			public void handleEvent(WifiScanEvent2 wifiScanEvent2) {
				ActivityRecognitionCollector.this.updateSample(wifiScanEvent2);
			}
		});
		this.stateEvents = new ServiceLocationListener<>(new AbstractUpdateHandler(this) {
			@Override
			public void onUpdate(ActivityDetectedEvent stateEvent) {
				ActivityRecognitionCollector.this.handleStateEvent(stateEvent);
			}

			// A service error on the activity request skips activity scoring and runs the
			// network-scan step instead.
			@Override
			public void onEvent(ServiceError ignored) {
				ActivityRecognitionCollector.this.refresh();
			}
		});
	}

	private void setActivityEvent(MobileNetworkScanEvent mobileNetworkScanEvent) {
		this.activityEvent = mobileNetworkScanEvent;
	}

	/**
	 * Null events are ignored, so the previous sample stays in place.
	 */
	private void updateSample(WifiScanEvent2 wifiScanEvent2) {
		if (wifiScanEvent2 != null) {
			this.lastSample = WifiScanStats.fromScans(wifiScanEvent2.getScanResults());
		}
	}

	/**
	 * First step: the scorer turns the detected activity into a state using the configured minimum
	 * confidence, and a result of 0 hands over to classifyActivity.
	 */
	private void classifyState(ActivityDetectedEvent stateEvent) {
		DetectedActivity2 activity = stateEvent.getDetectedActivity();
		int scanned = this.confidenceClassifier.score(activity);
		if (this.isConfident(scanned)) {
			this.publish(new EnvironmentStateEvent(scanned, this.timeProvider.getStartTime()));
		} else {
			this.classifyActivity();
		}
	}

	private void publish(EnvironmentStateEvent environmentEvent) {
		this.dispatch((Marker3) environmentEvent);
	}

	// A state of 0 means the classifier could not decide.
	private boolean isConfident(int type) {
		return type != 0;
	}

	private void refresh() {
		this.classifyActivity();
	}

	@Override
	public void onPause() {
	}

	/**
	 * Starts the decision chain by asking for activity updates delivered to stateEvents.
	 */
	@Override
	public void onReady() {
		this.dispatch(new ActivityRecognitionRequest(this.stateEvents));
	}

	/**
	 * Context and config are fixed in the constructor; the time provider and settings are set
	 * through the with methods, each returning the builder for chaining.
	 */
	public static class Builder {
		private final Context context;
		private final JobScheduler2 config;
		private TimeTracker timeProvider;
		private SettingsStore settings;

		public Builder(Context context, JobScheduler2 config) {
			this.context = context;
			this.config = config;
		}

		public static JobScheduler2 getConfig(Builder builder) {
			return builder.config;
		}

		public Builder withTimeProvider(TimeTracker timeProvider) {
			this.timeProvider = timeProvider;
			return this;
		}

		public Builder withSettings(SettingsStore settings) {
			this.settings = settings;
			return this;
		}

		public ActivityRecognitionCollector build() {
			return new ActivityRecognitionCollector(this);
		}

		public static Context getContext(Builder builder) {
			return builder.context;
		}

		public static TimeTracker getTimeProvider(Builder builder) {
			return builder.timeProvider;
		}

		public static SettingsStore getSettings(Builder builder) {
			return builder.settings;
		}
	}
}
