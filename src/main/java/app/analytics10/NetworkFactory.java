package app.analytics10;

import analytics11.AnalyticsTracker;
import provider.Provider2;
import factory.Factory;

/**
 * Wraps an AnalyticsTracker provider to build a PageViewTracker.
 */
public final class NetworkFactory implements Factory<PageViewTracker> {
    private final Provider2<AnalyticsTracker> provider;

    public NetworkFactory(Provider2<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static NetworkFactory create(Provider2<AnalyticsTracker> provider) {
        return new NetworkFactory(provider);
    }

    public static PageViewTracker newInstance(AnalyticsTracker analytics) {
        return new PageViewTracker(analytics);
    }

    @Override // factory.Factory, provider.Provider2
    public PageViewTracker get() {
        // Each call asks the provider again and constructs a fresh tracker; nothing is cached
        // here.
        return newInstance(this.provider.get());
    }
}
