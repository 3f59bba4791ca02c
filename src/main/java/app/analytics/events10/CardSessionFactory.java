package app.analytics.events10;

import analytics.AnalyticsTracker;

import inject.Provider2;

import factory.Factory;

/**
 * Wraps the shared AnalyticsTracker in a new CardAnalyticsTracker each time get() is called.
 */
public final class CardSessionFactory implements Factory<CardAnalyticsTracker> {

    private final Provider2<AnalyticsTracker> apiProvider;

    public CardSessionFactory( Provider2<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CardSessionFactory create(Provider2<AnalyticsTracker> apiProvider) {
        return new CardSessionFactory(apiProvider);
    }

    /**
     * No caching here; callers wanting a single tracker must scope it themselves.
     */
    public static CardAnalyticsTracker newInstance(AnalyticsTracker api) {
        return new CardAnalyticsTracker(api);
    }

    @Override
    public CardAnalyticsTracker get() {
        return newInstance(apiProvider.get());
    }
}
