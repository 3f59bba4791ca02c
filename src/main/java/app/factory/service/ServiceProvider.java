/*
 * Creates FeedDetailTrackerImpl objects for Dagger from an AnalyticsTracker provider. The provider
 * is stored at construction, and get() resolves it and builds the tracker through newInstance.
 */
package app.factory.service;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory<FeedDetailTrackerImpl> {
    private final Provider<AnalyticsTracker> provider;

    public ServiceProvider(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static ServiceProvider create(Provider<AnalyticsTracker> provider) {
        return new ServiceProvider(provider);
    }

    public static FeedDetailTrackerImpl newInstance(AnalyticsTracker analyticsTracker) {
        return new FeedDetailTrackerImpl(analyticsTracker);
    }

    @Override
    public FeedDetailTrackerImpl get() {
        // The AnalyticsTracker is looked up on each call and never cached here, so sharing depends
        // on the provider's scope.
        return newInstance(this.provider.get());
    }
}
