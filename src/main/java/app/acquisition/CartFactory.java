package app.acquisition;

import factory.Factory;
import provider.Provider2;

/**
 * Builds AddToCartTypeResolver from the groceries order rule, merchant eligibility and dark-store
 * check.
 */
public final class CartFactory implements Factory<AddToCartTypeResolver> {
    private final Provider2<GroceriesOrderRule> orderRuleProvider;
    private final Provider2<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider2<MerchantEligibility> typesProvider;

    /**
     * The middle argument is the eligibility provider, which is stored in typesProvider.
     */
    public CartFactory(Provider2<GroceriesOrderRule> orderRuleProvider, Provider2<MerchantEligibility> typesProvider, Provider2<IsDarkStoreMerchant> storeMerchantProvider) {
        this.orderRuleProvider = orderRuleProvider;
        this.typesProvider = typesProvider;
        this.storeMerchantProvider = storeMerchantProvider;
    }

    public static CartFactory create(Provider2<GroceriesOrderRule> orderRuleProvider, Provider2<MerchantEligibility> typesProvider, Provider2<IsDarkStoreMerchant> storeMerchantProvider) {
        return new CartFactory(orderRuleProvider, typesProvider, storeMerchantProvider);
    }

    /**
     * The order is rule, eligibility, dark-store check; CouponFactory takes the same three types
     * in a different order.
     */
    public static AddToCartTypeResolver newInstance(GroceriesOrderRule groceriesOrderRule, MerchantEligibility merchantEligibility, IsDarkStoreMerchant isDarkStoreMerchant) {
        return new AddToCartTypeResolver(groceriesOrderRule, merchantEligibility, isDarkStoreMerchant);
    }

    /**
     * Each call creates a new resolver from fresh provider results.
     */
    @Override
    public AddToCartTypeResolver get() {
        return newInstance(this.orderRuleProvider.get(), this.typesProvider.get(), this.storeMerchantProvider.get());
    }
}
