package app.acquisition;

import analytics11.AnalyticsTracker;
import config.flavor.FlavorConfig;
import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;

/**
 * Builds ContentViewEventTracker from promotions config, content view types, the analytics tracker
 * and flavor config.
 */
public final class OrderFactory implements Factory<ContentViewEventTracker> {
    private final Provider2<AnalyticsTracker> analyticsProvider;
    private final Provider2<PromotionsConfig> configProvider;
    private final Provider2<FlavorConfig> flavorProvider;
    private final Provider2<ContentViewTypes> typesProvider;

    /**
     * Parameter order differs from field declaration order; get() follows the parameter order.
     */
    public OrderFactory(Provider2<PromotionsConfig> configProvider, Provider2<ContentViewTypes> typesProvider, Provider2<AnalyticsTracker> analyticsProvider, Provider2<FlavorConfig> flavorProvider) {
        this.configProvider = configProvider;
        this.typesProvider = typesProvider;
        this.analyticsProvider = analyticsProvider;
        this.flavorProvider = flavorProvider;
    }

    public static OrderFactory create(Provider2<PromotionsConfig> configProvider, Provider2<ContentViewTypes> typesProvider, Provider2<AnalyticsTracker> analyticsProvider, Provider2<FlavorConfig> flavorProvider) {
        return new OrderFactory(configProvider, typesProvider, analyticsProvider, flavorProvider);
    }

    /**
     * The argument order must stay config, types, tracker, flavor to match the tracker's
     * constructor.
     */
    public static ContentViewEventTracker newInstance(PromotionsConfig promotionsConfig, ContentViewTypes contentViewTypes, AnalyticsTracker analyticsTracker, FlavorConfig flavorConfig) {
        return new ContentViewEventTracker(promotionsConfig, contentViewTypes, analyticsTracker, flavorConfig);
    }

    /**
     * Each call queries all providers and creates a new tracker.
     */
    @Override
    public ContentViewEventTracker get() {
        return newInstance(this.configProvider.get(), this.typesProvider.get(), this.analyticsProvider.get(), this.flavorProvider.get());
    }
}
