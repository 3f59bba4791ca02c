package app.tracing;

import app.messaging.factories.MonitoringReporter;

import injection.Factory;

/**
 * Builds a WatchdogTracer around the monitoring reporter; a new tracer on every get().
 */
public final class MarketDataFactory implements Factory<WatchdogTracer> {

    private final providers.Provider2<MonitoringReporter> provider;

    public MarketDataFactory(providers.Provider2<MonitoringReporter> provider) {
        this.provider = provider;
    }

    public static MarketDataFactory create(providers.Provider2<MonitoringReporter> provider) {
        return new MarketDataFactory(provider);
    }

    /**
     * Static entry point for callers that already hold a reporter.
     */
    public static WatchdogTracer provide(MonitoringReporter monitoringReporter) {
        return new WatchdogTracer(monitoringReporter);
    }

    @Override
    public WatchdogTracer get() {
        return provide(provider.get());
    }
}
