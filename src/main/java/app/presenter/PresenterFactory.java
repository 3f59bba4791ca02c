package app.presenter;

import analytics11.AnalyticsTracker;
import app.acquisition.PurchaseEventCallback;
import app.acquisition.PurchaseEventTracker;
import config.flavor.FlavorConfig;
import y63.a_2;
import z53.e_2;

/**
 * The provider field names do not match their types; the constructor order below is the only
 * mapping that counts.
 */
public final class PresenterFactory implements e_2<DishEventTracker> {
    private final a_2<AnalyticsTracker> dataSourceProvider;
    private final a_2<FlavorConfig> rateProvider;
    private final a_2<PurchaseEventCallback> currencyProvider;
    private final a_2<PurchaseEventTracker> sessionProvider;

    public PresenterFactory(a_2<AnalyticsTracker> dataSourceProvider, a_2<FlavorConfig> rateProvider, a_2<PurchaseEventCallback> currencyProvider, a_2<PurchaseEventTracker> sessionProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.rateProvider = rateProvider;
        this.currencyProvider = currencyProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PresenterFactory create(a_2<AnalyticsTracker> dataSourceProvider, a_2<FlavorConfig> rateProvider, a_2<PurchaseEventCallback> currencyProvider, a_2<PurchaseEventTracker> sessionProvider) {
        return new PresenterFactory(dataSourceProvider, rateProvider, currencyProvider, sessionProvider);
    }

    public static DishEventTracker newInstance(AnalyticsTracker analyticsTracker, FlavorConfig flavorConfig, PurchaseEventCallback purchaseEventCallback, PurchaseEventTracker purchaseEventTracker) {
        return new DishEventTracker(analyticsTracker, flavorConfig, purchaseEventCallback, purchaseEventTracker);
    }

    @Override
    public DishEventTracker get() {
        // Every get() pulls all four dependencies fresh, in constructor order: analytics, flavor,
        // callback, tracker.
        return newInstance(dataSourceProvider.get(), rateProvider.get(), currencyProvider.get(), sessionProvider.get());
    }
}
