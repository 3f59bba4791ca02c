/*
 * Builds a WatchdogExceptionReporter around a RateSampler: get() fetches the sampler from the
 * stored provider and hands it to the reporter's constructor, returning a new reporter on every
 * call.
 */
package logging;

import analytics.log.WatchdogExceptionReporter;
import app.feature.factory.RateSampler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WatchdogExceptionReporterFactory implements Factory<WatchdogExceptionReporter> {

    /**
     * Read only in get(); storing the provider instead of a sampler defers obtaining one until a
     * reporter is requested.
     */
    private final Provider<RateSampler> providerSource;

    public WatchdogExceptionReporterFactory(
        Provider<RateSampler> provider) {
        this.providerSource = provider;
    }

    public static WatchdogExceptionReporterFactory create(Provider<RateSampler> provider) {
        return new WatchdogExceptionReporterFactory(provider);
    }

    public static WatchdogExceptionReporter provideWatchdogExceptionReporter(RateSampler source) {
        return new WatchdogExceptionReporter(source);
    }

    @Override
    public WatchdogExceptionReporter get() {
        return provideWatchdogExceptionReporter(providerSource.get());
    }
}
