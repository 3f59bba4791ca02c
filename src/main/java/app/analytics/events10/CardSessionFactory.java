/*
 * Supplies a CardAnalyticsTracker for injection: each get() asks the stored provider for an
 * AnalyticsTracker at that moment and passes it to a newly constructed tracker, so this factory
 * keeps no tracker of its own.
 */
package app.analytics.events10;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardSessionFactory implements Factory<CardAnalyticsTracker> {

    private final Provider<AnalyticsTracker> apiProvider;

    public CardSessionFactory( Provider<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CardSessionFactory create(Provider<AnalyticsTracker> apiProvider) {
        return new CardSessionFactory(apiProvider);
    }

    public static CardAnalyticsTracker newInstance(AnalyticsTracker api) {
        return new CardAnalyticsTracker(api);
    }

    @Override
    public CardAnalyticsTracker get() {
        return newInstance(apiProvider.get());
    }
}
