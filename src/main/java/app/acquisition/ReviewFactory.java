package app.acquisition;

import analytics11.AnalyticsTracker;
import app.json.converter.JsonConverter;
import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;

/**
 * Builds AddToCartFirebaseSender from config, add-to-cart types, the analytics tracker and a JSON
 * converter.
 */
public final class ReviewFactory implements Factory<AddToCartFirebaseSender> {
    private final Provider2<JsonConverter> converterProvider;
    private final Provider2<PromotionsConfig> configProvider;
    private final Provider2<AddToCartTypes> providerProvider;
    private final Provider2<AnalyticsTracker> trackerProvider;

    /**
     * providerProvider holds the AddToCartTypes; fields are assigned in parameter order.
     */
    public ReviewFactory(Provider2<PromotionsConfig> configProvider, Provider2<AddToCartTypes> providerProvider, Provider2<AnalyticsTracker> trackerProvider, Provider2<JsonConverter> converterProvider) {
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.trackerProvider = trackerProvider;
        this.converterProvider = converterProvider;
    }

    public static ReviewFactory create(Provider2<PromotionsConfig> configProvider, Provider2<AddToCartTypes> providerProvider, Provider2<AnalyticsTracker> trackerProvider, Provider2<JsonConverter> converterProvider) {
        return new ReviewFactory(configProvider, providerProvider, trackerProvider, converterProvider);
    }

    /**
     * The argument order is config, types, tracker, converter.
     */
    public static AddToCartFirebaseSender newInstance(PromotionsConfig promotionsConfig, AddToCartTypes addToCartTypes, AnalyticsTracker analyticsTracker, JsonConverter jsonConverter) {
        return new AddToCartFirebaseSender(promotionsConfig, addToCartTypes, analyticsTracker, jsonConverter);
    }

    /**
     * Each call queries all four providers and creates a new sender.
     */
    @Override
    public AddToCartFirebaseSender get() {
        return newInstance(this.configProvider.get(), this.providerProvider.get(), this.trackerProvider.get(), this.converterProvider.get());
    }
}
