/*
 * Dagger factory for RestaurantStatusCalculator, built from MerchantMenuFeatureFlags alone. It has
 * the same shape as ItemFactory and differs only in the type it produces.
 */
package app.injection.delivery;

import pe1.MerchantMenuFeatureFlags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemPricingFactory implements Factory<RestaurantStatusCalculator> {
    private final Provider<MerchantMenuFeatureFlags> gatewayProvider;

    public ItemPricingFactory(Provider<MerchantMenuFeatureFlags> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static ItemPricingFactory create(Provider<MerchantMenuFeatureFlags> gatewayProvider) {
        return new ItemPricingFactory(gatewayProvider);
    }

    public static RestaurantStatusCalculator newInstance(MerchantMenuFeatureFlags gatewayProvider) {
        return new RestaurantStatusCalculator(gatewayProvider);
    }

    @Override
    public RestaurantStatusCalculator get() {
        // Each call yields a new calculator, while the flags object comes from the provider as
        // that provider decides.
        return newInstance(gatewayProvider.get());
    }
}
