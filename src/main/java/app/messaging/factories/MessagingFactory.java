package app.messaging.factories;

import app.faster.FasterRemoteConfigService;
import app.feature.factory.TraceSampler;
import app.watchdog.WatchdogEventSink;
import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new WatchdogMonitoringReporter from three freshly resolved dependencies.
 */
public final class MessagingFactory implements e_2<WatchdogMonitoringReporter> {
    private final a_2<WatchdogEventSink> first;
    private final a_2<TraceSampler> second;
    private final a_2<FasterRemoteConfigService> third;

    public MessagingFactory(a_2<WatchdogEventSink> provider, a_2<TraceSampler> provider2, a_2<FasterRemoteConfigService> provider3) {
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    public static MessagingFactory create(a_2<WatchdogEventSink> provider, a_2<TraceSampler> provider2, a_2<FasterRemoteConfigService> provider3) {
        return new MessagingFactory(provider, provider2, provider3);
    }

    public static WatchdogMonitoringReporter newInstance(WatchdogEventSink watchdogEventSink, TraceSampler traceSampler, FasterRemoteConfigService fasterRemoteConfigService) {
        return new WatchdogMonitoringReporter(watchdogEventSink, traceSampler, fasterRemoteConfigService);
    }

    @Override
    public WatchdogMonitoringReporter get() {
        // The order must match the reporter constructor: event sink, sampler, then remote config.
        return newInstance(this.first.get(), this.second.get(), this.third.get());
    }
}
