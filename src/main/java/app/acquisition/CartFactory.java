/*
 * Dagger factory producing AddToCartTypeResolver from a GroceriesOrderRule, a MerchantEligibility
 * and an IsDarkStoreMerchant, the same three inputs in the same order as the order-type resolver
 * factory. The providers are only held until get() resolves them and calls newInstance.
 */
package app.acquisition;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartFactory implements Factory<AddToCartTypeResolver> {
    private final Provider<GroceriesOrderRule> orderRuleProvider;
    private final Provider<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider<MerchantEligibility> typesProvider;

    public CartFactory(Provider<GroceriesOrderRule> orderRuleProvider, Provider<MerchantEligibility> typesProvider, Provider<IsDarkStoreMerchant> storeMerchantProvider) {
        this.orderRuleProvider = orderRuleProvider;
        this.typesProvider = typesProvider;
        this.storeMerchantProvider = storeMerchantProvider;
    }

    /**
     * Only wraps the constructor, and no provider is called until get().
     */
    public static CartFactory create(Provider<GroceriesOrderRule> orderRuleProvider, Provider<MerchantEligibility> typesProvider, Provider<IsDarkStoreMerchant> storeMerchantProvider) {
        return new CartFactory(orderRuleProvider, typesProvider, storeMerchantProvider);
    }

    public static AddToCartTypeResolver newInstance(GroceriesOrderRule groceriesOrderRule, MerchantEligibility merchantEligibility, IsDarkStoreMerchant isDarkStoreMerchant) {
        return new AddToCartTypeResolver(groceriesOrderRule, merchantEligibility, isDarkStoreMerchant);
    }

    /**
     * Builds a new resolver per call, from values fetched in rule, eligibility, dark-store order.
     */
    @Override
    public AddToCartTypeResolver get() {
        return newInstance(this.orderRuleProvider.get(), this.typesProvider.get(), this.storeMerchantProvider.get());
    }
}
