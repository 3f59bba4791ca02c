/*
 * Dagger factory for MerchantEligibilityChecker, built from the PromotionsConfig and a
 * MerchantFilterRule, the same two inputs the groceries order rule factory uses. Both providers
 * are stored at construction and resolved only in get(), which calls newInstance.
 */
package app.acquisition;

import app.merchant.filter.MerchantFilterRule;
import dagger.internal.Factory;
import promotions.config.PromotionsConfig;
import javax.inject.Provider;

public final class SessionFactory implements Factory<MerchantEligibilityChecker> {
    private final Provider<PromotionsConfig> configProvider;
    /**
     * Supplies the MerchantFilterRule, the second constructor argument.
     */
    private final Provider<MerchantFilterRule> filterProvider;

    public SessionFactory(Provider<PromotionsConfig> configProvider, Provider<MerchantFilterRule> filterProvider) {
        this.configProvider = configProvider;
        this.filterProvider = filterProvider;
    }

    public static SessionFactory create(Provider<PromotionsConfig> configProvider, Provider<MerchantFilterRule> filterProvider) {
        return new SessionFactory(configProvider, filterProvider);
    }

    public static MerchantEligibilityChecker newInstance(PromotionsConfig promotionsConfig, MerchantFilterRule merchantFilterRule) {
        return new MerchantEligibilityChecker(promotionsConfig, merchantFilterRule);
    }

    /**
     * Fetches the config before the filter and returns a new checker on every call.
     */
    @Override
    public MerchantEligibilityChecker get() {
        return newInstance(this.configProvider.get(), this.filterProvider.get());
    }
}
