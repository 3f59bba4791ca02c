/*
 * Dagger factory for DarkStoreMerchantMatcher: create stores a PromotionsConfig provider, and
 * get() resolves it and passes the config to newInstance, which calls the matcher's constructor
 * directly.
 */
package app.acquisition;

import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class AddressFactory implements Factory<DarkStoreMerchantMatcher> {
    private final Provider<PromotionsConfig> providerProvider;

    public AddressFactory(Provider<PromotionsConfig> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AddressFactory create(Provider<PromotionsConfig> providerProvider) {
        return new AddressFactory(providerProvider);
    }

    public static DarkStoreMerchantMatcher newInstance(PromotionsConfig promotionsConfig) {
        return new DarkStoreMerchantMatcher(promotionsConfig);
    }

    /**
     * Every call yields a new matcher, because this factory caches no instance.
     */
    @Override
    public DarkStoreMerchantMatcher get() {
        return newInstance(this.providerProvider.get());
    }
}
