/*
 * Dagger factory for PageViewTracker: each get() asks the stored AnalyticsTracker provider for an
 * instance and passes it to newInstance, which calls the constructor. create is a static
 * equivalent of the constructor.
 */
package app.analytics10;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkFactory implements Factory<PageViewTracker> {
    private final Provider<AnalyticsTracker> provider;

    public NetworkFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static NetworkFactory create(Provider<AnalyticsTracker> provider) {
        return new NetworkFactory(provider);
    }

    public static PageViewTracker newInstance(AnalyticsTracker analytics) {
        return new PageViewTracker(analytics);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PageViewTracker get() {
        return newInstance(this.provider.get());
    }
}
