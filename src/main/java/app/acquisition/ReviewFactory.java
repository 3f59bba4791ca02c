/*
 * Dagger factory for AddToCartFirebaseSender, which takes the PromotionsConfig, an AddToCartTypes
 * source, the AnalyticsTracker and a JsonConverter. The providers are stored unresolved. get()
 * fetches them in that order and passes them to newInstance, which calls the sender's constructor.
 */
package app.acquisition;

import analytics11.AnalyticsTracker;
import app.json.converter.JsonConverter;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class ReviewFactory implements Factory<AddToCartFirebaseSender> {
    /**
     * Supplies the JsonConverter, passed last.
     */
    private final Provider<JsonConverter> converterProvider;
    private final Provider<PromotionsConfig> configProvider;
    /**
     * Supplies the AddToCartTypes, the second constructor argument.
     */
    private final Provider<AddToCartTypes> providerProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    public ReviewFactory(Provider<PromotionsConfig> configProvider, Provider<AddToCartTypes> providerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<JsonConverter> converterProvider) {
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
        this.trackerProvider = trackerProvider;
        this.converterProvider = converterProvider;
    }

    public static ReviewFactory create(Provider<PromotionsConfig> configProvider, Provider<AddToCartTypes> providerProvider, Provider<AnalyticsTracker> trackerProvider, Provider<JsonConverter> converterProvider) {
        return new ReviewFactory(configProvider, providerProvider, trackerProvider, converterProvider);
    }

    /**
     * Parameter order is config, types, tracker, converter.
     */
    public static AddToCartFirebaseSender newInstance(PromotionsConfig promotionsConfig, AddToCartTypes addToCartTypes, AnalyticsTracker analyticsTracker, JsonConverter jsonConverter) {
        return new AddToCartFirebaseSender(promotionsConfig, addToCartTypes, analyticsTracker, jsonConverter);
    }

    /**
     * Builds a new sender on each call, resolving the converter and tracker anew every time.
     */
    @Override
    public AddToCartFirebaseSender get() {
        return newInstance(this.configProvider.get(), this.providerProvider.get(), this.trackerProvider.get(), this.converterProvider.get());
    }
}
