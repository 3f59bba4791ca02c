package app.acquisition;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ContentViewTypesResolver; it takes the dark-store check first, unlike CartFactory and
 * BasketFactory.
 */
public final class CouponFactory implements Factory<ContentViewTypesResolver> {
    private final Provider<GroceriesOrderRule> orderRuleProvider;
    private final Provider<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider<MerchantEligibility> typesProvider;

    /**
     * The order is dark-store check, eligibility, order rule; swapping arguments of different
     * types would not compile.
     */
    public CouponFactory(Provider<IsDarkStoreMerchant> storeMerchantProvider, Provider<MerchantEligibility> typesProvider, Provider<GroceriesOrderRule> orderRuleProvider) {
        this.storeMerchantProvider = storeMerchantProvider;
        this.typesProvider = typesProvider;
        this.orderRuleProvider = orderRuleProvider;
    }

    public static CouponFactory create(Provider<IsDarkStoreMerchant> storeMerchantProvider, Provider<MerchantEligibility> typesProvider, Provider<GroceriesOrderRule> orderRuleProvider) {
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
