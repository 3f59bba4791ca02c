package app.acquisition;

import factory.Factory;
import provider.Provider2;

/**
 * Builds ContentViewTypesResolver; it takes the dark-store check first, unlike CartFactory and
 * BasketFactory.
 */
public final class CouponFactory implements Factory<ContentViewTypesResolver> {
    private final Provider2<GroceriesOrderRule> orderRuleProvider;
    private final Provider2<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider2<MerchantEligibility> typesProvider;

    /**
     * The order is dark-store check, eligibility, order rule; swapping arguments of different
     * types would not compile.
     */
    public CouponFactory(Provider2<IsDarkStoreMerchant> storeMerchantProvider, Provider2<MerchantEligibility> typesProvider, Provider2<GroceriesOrderRule> orderRuleProvider) {
        this.storeMerchantProvider = storeMerchantProvider;
        this.typesProvider = typesProvider;
        this.orderRuleProvider = orderRuleProvider;
    }

    public static CouponFactory create(Provider2<IsDarkStoreMerchant> storeMerchantProvider, Provider2<MerchantEligibility> typesProvider, Provider2<GroceriesOrderRule> orderRuleProvider) {
        return new CouponFactory(storeMerchantProvider, typesProvider, orderRuleProvider);
    }

    /**
     * The arguments are passed in the same order as the constructor parameters.
     */
    public static ContentViewTypesResolver newInstance(IsDarkStoreMerchant isDarkStoreMerchant, MerchantEligibility merchantEligibility, GroceriesOrderRule groceriesOrderRule) {
        return new ContentViewTypesResolver(isDarkStoreMerchant, merchantEligibility, groceriesOrderRule);
    }

    /**
     * Each call creates a new resolver from fresh provider results.
     */
    @Override
    public ContentViewTypesResolver get() {
        return newInstance(this.storeMerchantProvider.get(), this.typesProvider.get(), this.orderRuleProvider.get());
    }
}
