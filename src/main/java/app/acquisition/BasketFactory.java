package app.acquisition;

import factory.Factory;
import provider.Provider2;

/**
 * Builds OrderTypeResolverImpl with the same three dependencies, in the same order, as
 * CartFactory.
 */
public final class BasketFactory implements Factory<OrderTypeResolverImpl> {
    private final Provider2<GroceriesOrderRule> orderRuleProvider;
    private final Provider2<IsDarkStoreMerchant> storeMerchantProvider;
    private final Provider2<MerchantEligibility> typesProvider;

    public BasketFactory(Provider2<GroceriesOrderRule> orderRuleProvider, Provider2<MerchantEligibility> typesProvider, Provider2<IsDarkStoreMerchant> storeMerchantProvider) {
        this.orderRuleProvider = orderRuleProvider;
        this.typesProvider = typesProvider;
        this.storeMerchantProvider = storeMerchantProvider;
    }

    public static BasketFactory create(Provider2<GroceriesOrderRule> orderRuleProvider, Provider2<MerchantEligibility> typesProvider, Provider2<IsDarkStoreMerchant> storeMerchantProvider) {
        return new BasketFactory(orderRuleProvider, typesProvider, storeMerchantProvider);
    }

    /**
     * The order is order rule, eligibility, dark-store check.
     */
    public static OrderTypeResolverImpl newInstance(GroceriesOrderRule groceriesOrderRule, MerchantEligibility merchantEligibility, IsDarkStoreMerchant isDarkStoreMerchant) {
        return new OrderTypeResolverImpl(groceriesOrderRule, merchantEligibility, isDarkStoreMerchant);
    }

    /**
     * Each call creates a new resolver from fresh provider results.
     */
    @Override
    public OrderTypeResolverImpl get() {
        return newInstance(this.orderRuleProvider.get(), this.typesProvider.get(), this.storeMerchantProvider.get());
    }
}
