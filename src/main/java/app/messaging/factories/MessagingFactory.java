/*
 * Supplies WatchdogMonitoringReporter to Dagger, building a new one on every get call from three
 * providers read in order: the event sink, the trace sampler and the remote config service.
 * Nothing is cached, so each provider decides whether its value is shared. newInstance takes the
 * same three values in the same order for direct construction.
 */
package app.messaging.factories;

import app.faster.FasterRemoteConfigService;
import app.feature.factory.TraceSampler;
import app.watchdog.WatchdogEventSink;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessagingFactory implements Factory<WatchdogMonitoringReporter> {
    private final Provider<WatchdogEventSink> first;
    private final Provider<TraceSampler> second;
    private final Provider<FasterRemoteConfigService> third;

    /**
     * provider, provider2 and provider3 are stored as first, second and third, and get reads them
     * in that order.
     */
    public MessagingFactory(Provider<WatchdogEventSink> provider, Provider<TraceSampler> provider2, Provider<FasterRemoteConfigService> provider3) {
        this.first = provider;
        this.second = provider2;
        this.third = provider3;
    }

    public static MessagingFactory create(Provider<WatchdogEventSink> provider, Provider<TraceSampler> provider2, Provider<FasterRemoteConfigService> provider3) {
        return new MessagingFactory(provider, provider2, provider3);
    }

    public static WatchdogMonitoringReporter newInstance(WatchdogEventSink watchdogEventSink, TraceSampler traceSampler, FasterRemoteConfigService fasterRemoteConfigService) {
        return new WatchdogMonitoringReporter(watchdogEventSink, traceSampler, fasterRemoteConfigService);
    }

    @Override
    public WatchdogMonitoringReporter get() {
        return newInstance(this.first.get(), this.second.get(), this.third.get());
    }
}
