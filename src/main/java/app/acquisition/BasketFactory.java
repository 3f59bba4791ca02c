/*
 * Dagger factory that assembles an OrderTypeResolverImpl from three collaborators: a
 * GroceriesOrderRule, a MerchantEligibility and an IsDarkStoreMerchant. The providers are stored
 * at construction and resolved only in get(), which forwards the resolved values to newInstance.
 */
package app.acquisition;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketFactory implements Factory<OrderTypeResolverImpl> {
    private final Provider<GroceriesOrderRule> orderRuleProvider;
    private final Provider<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider<MerchantEligibility> typesProvider;

    /**
     * Parameters arrive as rule, eligibility, dark-store check, which is also the argument order
     * of newInstance and of the OrderTypeResolverImpl constructor.
     */
    public BasketFactory(Provider<GroceriesOrderRule> orderRuleProvider, Provider<MerchantEligibility> typesProvider, Provider<IsDarkStoreMerchant> storeMerchantProvider) {
        this.orderRuleProvider = orderRuleProvider;
        this.typesProvider = typesProvider;
        this.storeMerchantProvider = storeMerchantProvider;
    }

    public static BasketFactory create(Provider<GroceriesOrderRule> orderRuleProvider, Provider<MerchantEligibility> typesProvider, Provider<IsDarkStoreMerchant> storeMerchantProvider) {
        return new BasketFactory(orderRuleProvider, typesProvider, storeMerchantProvider);
    }

    public static OrderTypeResolverImpl newInstance(GroceriesOrderRule groceriesOrderRule, MerchantEligibility merchantEligibility, IsDarkStoreMerchant isDarkStoreMerchant) {
        return new OrderTypeResolverImpl(groceriesOrderRule, merchantEligibility, isDarkStoreMerchant);
    }

    /**
     * Resolves the three providers left to right and builds a new resolver on every call.
     */
    @Override
    public OrderTypeResolverImpl get() {
        return newInstance(this.orderRuleProvider.get(), this.typesProvider.get(), this.storeMerchantProvider.get());
    }
}
