package app.factories.domain;

import analytics11.AnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new DomainTracker around the AnalyticsTracker read from apiProvider.
 */
public final class DomainFactory implements e_2<DomainTracker> {
    private final a_2<AnalyticsTracker> apiProvider;

    public DomainFactory(a_2<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public DomainTracker get() {
        return newInstance(apiProvider.get());
    }

    public static DomainFactory create(a_2<AnalyticsTracker> apiProvider) {
        return new DomainFactory(apiProvider);
    }

    public static DomainTracker newInstance(AnalyticsTracker apiProvider) {
        return new DomainTracker(apiProvider);
    }
}
