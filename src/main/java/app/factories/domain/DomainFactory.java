/*
 * Dagger factory for DomainTracker. It keeps the AnalyticsTracker provider given to create, and
 * each get() reads one tracker from it and constructs a new DomainTracker around that value via
 * newInstance.
 */
package app.factories.domain;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DomainFactory implements Factory<DomainTracker> {
    private final Provider<AnalyticsTracker> apiProvider;

    public DomainFactory(Provider<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public DomainTracker get() {
        return newInstance(apiProvider.get());
    }

    public static DomainFactory create(Provider<AnalyticsTracker> apiProvider) {
        return new DomainFactory(apiProvider);
    }

    public static DomainTracker newInstance(AnalyticsTracker apiProvider) {
        return new DomainTracker(apiProvider);
    }
}
