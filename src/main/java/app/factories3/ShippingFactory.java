/*
 * Dagger factory for DefaultMerchantAllowlistChecker. Its one dependency is a
 * GroceriesFeatureFlagService2 provider, a different type from the GroceriesFeatureFlagService
 * taken by other factories in this package.
 */
package app.factories3;

import app.binding.providers.GroceriesFeatureFlagService2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShippingFactory implements Factory<DefaultMerchantAllowlistChecker> {
    private final Provider<GroceriesFeatureFlagService2> featureFlagService;

    public ShippingFactory(Provider<GroceriesFeatureFlagService2> featureFlagServiceProvider) {
        super();
        this.featureFlagService = featureFlagServiceProvider;
    }

    public static ShippingFactory create(Provider<GroceriesFeatureFlagService2> featureFlagServiceProvider) {
        return new ShippingFactory(featureFlagServiceProvider);
    }

    public static DefaultMerchantAllowlistChecker newInstance(GroceriesFeatureFlagService2 featureFlagService) {
        return new DefaultMerchantAllowlistChecker(featureFlagService);
    }

    @Override
    public DefaultMerchantAllowlistChecker get() {
        return ShippingFactory.newInstance(this.featureFlagService.get());
    }
}
