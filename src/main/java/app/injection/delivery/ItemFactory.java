/*
 * Dagger factory for GetMerchantNatureFriendly, whose only dependency is MerchantMenuFeatureFlags.
 * Each get() pulls the flags from the provider and builds a new use case.
 */
package app.injection.delivery;

import pe1.MerchantMenuFeatureFlags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemFactory implements Factory<GetMerchantNatureFriendly> {
    private final Provider<MerchantMenuFeatureFlags> gatewayProvider;

    public ItemFactory(Provider<MerchantMenuFeatureFlags> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static ItemFactory create(Provider<MerchantMenuFeatureFlags> gatewayProvider) {
        return new ItemFactory(gatewayProvider);
    }

    public static GetMerchantNatureFriendly newInstance(MerchantMenuFeatureFlags gatewayProvider) {
        return new GetMerchantNatureFriendly(gatewayProvider);
    }

    @Override
    public GetMerchantNatureFriendly get() {
        // The provider is queried on each call, so whatever scoping it applies decides whether
        // flags instances are shared.
        return newInstance(gatewayProvider.get());
    }
}
