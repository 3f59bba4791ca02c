package app.acquisition;

import factory.Factory;
import promotions.config.PromotionsConfig;
import provider.Provider2;

/**
 * Builds DarkStoreMerchantMatcher from the promotions config alone.
 */
public final class AddressFactory implements Factory<DarkStoreMerchantMatcher> {
    private final Provider2<PromotionsConfig> providerProvider;

    public AddressFactory(Provider2<PromotionsConfig> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AddressFactory create(Provider2<PromotionsConfig> providerProvider) {
        return new AddressFactory(providerProvider);
    }

    /**
     * Callers that already hold a config can build the matcher directly.
     */
    public static DarkStoreMerchantMatcher newInstance(PromotionsConfig promotionsConfig) {
        return new DarkStoreMerchantMatcher(promotionsConfig);
    }

    /**
     * The provider is queried on each call.
     */
    @Override
    public DarkStoreMerchantMatcher get() {
        return newInstance(this.providerProvider.get());
    }
}
