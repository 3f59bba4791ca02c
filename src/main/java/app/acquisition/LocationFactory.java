/*
 * Dagger factory for FasterOrderEventTracker, built from an AnalyticsTracker and the
 * PromotionsConfig. create wraps the factory's constructor and newInstance wraps the tracker's
 * constructor. get() joins the two by resolving both providers first.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class LocationFactory implements Factory<FasterOrderEventTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<PromotionsConfig> configProvider;

    public LocationFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<PromotionsConfig> configProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static LocationFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<PromotionsConfig> configProvider) {
        return new LocationFactory(analyticsProvider, configProvider);
    }

    public static FasterOrderEventTracker newInstance(AnalyticsTracker analyticsTracker, PromotionsConfig promotionsConfig) {
        return new FasterOrderEventTracker(analyticsTracker, promotionsConfig);
    }

    /**
     * Fetches the analytics tracker before the config, matching the constructor's parameter order,
     * and each call produces a new tracker object.
     */
    @Override
    public FasterOrderEventTracker get() {
        return newInstance(this.analyticsProvider.get(), this.configProvider.get());
    }
}
