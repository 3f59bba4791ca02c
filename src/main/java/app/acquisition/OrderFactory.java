/*
 * Dagger factory for ContentViewEventTracker, which combines the PromotionsConfig, a
 * ContentViewTypes source, the AnalyticsTracker and a FlavorConfig. The four providers are stored
 * unresolved. get() fetches config, types, analytics tracker and flavor in that order and passes
 * them to newInstance, which calls the tracker's constructor.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import config.flavor.FlavorConfig;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class OrderFactory implements Factory<ContentViewEventTracker> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<FlavorConfig> flavorProvider;
    private final Provider<ContentViewTypes> typesProvider;

    /**
     * Parameter order is config, types, analytics, flavor. The fields are declared in another
     * order, so these assignments decide which provider backs which field.
     */
    public OrderFactory(Provider<PromotionsConfig> configProvider, Provider<ContentViewTypes> typesProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FlavorConfig> flavorProvider) {
        this.configProvider = configProvider;
        this.typesProvider = typesProvider;
        this.analyticsProvider = analyticsProvider;
        this.flavorProvider = flavorProvider;
    }

    public static OrderFactory create(Provider<PromotionsConfig> configProvider, Provider<ContentViewTypes> typesProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FlavorConfig> flavorProvider) {
        return new OrderFactory(configProvider, typesProvider, analyticsProvider, flavorProvider);
    }

    public static ContentViewEventTracker newInstance(PromotionsConfig promotionsConfig, ContentViewTypes contentViewTypes, AnalyticsTracker analyticsTracker, FlavorConfig flavorConfig) {
        return new ContentViewEventTracker(promotionsConfig, contentViewTypes, analyticsTracker, flavorConfig);
    }

    /**
     * Builds a new event tracker per call, leaving any caching to the providers.
     */
    @Override
    public ContentViewEventTracker get() {
        return newInstance(this.configProvider.get(), this.typesProvider.get(), this.analyticsProvider.get(), this.flavorProvider.get());
    }
}
