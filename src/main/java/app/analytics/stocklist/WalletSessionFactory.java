/*
 * Supplies a StockListAnalyticsTracker: each get() pulls an AnalyticsTracker from the stored
 * provider and wraps it in a new tracker, so every call returns a distinct object while the
 * provider decides whether the AnalyticsTracker itself is shared.
 */
package app.analytics.stocklist;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletSessionFactory implements Factory<StockListAnalyticsTracker> {

    private final Provider<AnalyticsTracker> apiProvider;

    public WalletSessionFactory( Provider<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static WalletSessionFactory create( Provider<AnalyticsTracker> apiProvider) {
        return new WalletSessionFactory(apiProvider);
    }

    public static StockListAnalyticsTracker newInstance(AnalyticsTracker api) {
        return new StockListAnalyticsTracker(api);
    }

    @Override
    public StockListAnalyticsTracker get() {
        return newInstance(apiProvider.get());
    }
}
