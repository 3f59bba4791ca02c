/*
 * Dagger factory that produces a WatchdogTracer around a MonitoringReporter. get() resolves the
 * reporter from the provider and delegates to provide(), so a new tracer is built on each call.
 */
package app.tracing;

import app.messaging.factories.MonitoringReporter;

import dagger.internal.Factory;

public final class MarketDataFactory implements Factory<WatchdogTracer> {

    private final javax.inject.Provider<MonitoringReporter> provider;

    public MarketDataFactory(javax.inject.Provider<MonitoringReporter> provider) {
        this.provider = provider;
    }

    public static MarketDataFactory create(javax.inject.Provider<MonitoringReporter> provider) {
        return new MarketDataFactory(provider);
    }

    public static WatchdogTracer provide(MonitoringReporter monitoringReporter) {
        return new WatchdogTracer(monitoringReporter);
    }

    @Override
    public WatchdogTracer get() {
        return provide(provider.get());
    }
}
