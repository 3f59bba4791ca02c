/*
 * Dagger factory that builds a GroceriesOrderRuleImpl from a PromotionsConfig and a
 * MerchantFilterRule. The constructor and create only store the two providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands both to newInstance.
 */
package app.acquisition;

import app.merchant.filter.MerchantFilterRule;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class AccountFactory implements Factory<GroceriesOrderRuleImpl> {
    private final Provider<PromotionsConfig> configProvider;
    private final Provider<MerchantFilterRule> providerProvider;

    public AccountFactory(Provider<PromotionsConfig> configProvider, Provider<MerchantFilterRule> providerProvider) {
        this.configProvider = configProvider;
        this.providerProvider = providerProvider;
    }

    public static AccountFactory create(Provider<PromotionsConfig> configProvider, Provider<MerchantFilterRule> providerProvider) {
        return new AccountFactory(configProvider, providerProvider);
    }

    public static GroceriesOrderRuleImpl newInstance(PromotionsConfig promotionsConfig, MerchantFilterRule merchantFilterRule) {
        return new GroceriesOrderRuleImpl(promotionsConfig, merchantFilterRule);
    }

    /**
     * Each call resolves both providers again and constructs a fresh GroceriesOrderRuleImpl, so
     * whether instances are shared depends only on what the providers return.
     */
    @Override
    public GroceriesOrderRuleImpl get() {
        return newInstance(this.configProvider.get(), this.providerProvider.get());
    }
}
