/*
 * Assembles DishEventTracker objects from four inputs: an AnalyticsTracker, a FlavorConfig, a
 * PurchaseEventCallback and a PurchaseEventTracker. The providers are stored at construction, and
 * each is resolved once per get(), in that order, before newInstance calls the constructor.
 * newInstance can also be used directly with ready values.
 */
package app.presenter;

import analytics11.AnalyticsTracker;
import app.acquisition.PurchaseEventCallback;
import app.acquisition.PurchaseEventTracker;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<DishEventTracker> {
    /**
     * Provides the AnalyticsTracker, the first constructor argument.
     */
    private final Provider<AnalyticsTracker> dataSourceProvider;
    /**
     * Provides the FlavorConfig, the second argument.
     */
    private final Provider<FlavorConfig> rateProvider;
    /**
     * Provides the PurchaseEventCallback, the third argument.
     */
    private final Provider<PurchaseEventCallback> currencyProvider;
    /**
     * Provides the PurchaseEventTracker, the fourth argument.
     */
    private final Provider<PurchaseEventTracker> sessionProvider;

    public PresenterFactory(Provider<AnalyticsTracker> dataSourceProvider, Provider<FlavorConfig> rateProvider, Provider<PurchaseEventCallback> currencyProvider, Provider<PurchaseEventTracker> sessionProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.rateProvider = rateProvider;
        this.currencyProvider = currencyProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PresenterFactory create(Provider<AnalyticsTracker> dataSourceProvider, Provider<FlavorConfig> rateProvider, Provider<PurchaseEventCallback> currencyProvider, Provider<PurchaseEventTracker> sessionProvider) {
        return new PresenterFactory(dataSourceProvider, rateProvider, currencyProvider, sessionProvider);
    }

    public static DishEventTracker newInstance(AnalyticsTracker analyticsTracker, FlavorConfig flavorConfig, PurchaseEventCallback purchaseEventCallback, PurchaseEventTracker purchaseEventTracker) {
        return new DishEventTracker(analyticsTracker, flavorConfig, purchaseEventCallback, purchaseEventTracker);
    }

    @Override
    public DishEventTracker get() {
        // If any provider throws, the later providers are not called and no tracker is built.
        return newInstance(dataSourceProvider.get(), rateProvider.get(), currencyProvider.get(), sessionProvider.get());
    }
}
