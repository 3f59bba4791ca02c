/*
 * Dagger factory assembling GetSelectedDeliveryMethod from four collaborators: a
 * DeliveryMethodCache, a GetCurrentMerchantUseCase, a CheckoutDeliveryUseCase and a
 * FindSelectedDeliveryMethodService. create() stores the providers, and get() resolves all four on
 * each call and hands them to newInstance(), which calls the constructor directly.
 */
package app.injection.delivery;

import app.cards4.CheckoutDeliveryUseCase;
import app.merchantmenu3.DeliveryMethodCache;
import app.tracking.di.GetCurrentMerchantUseCase;
import delivery.schedule.mapping.FindSelectedDeliveryMethodService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MenuCompositeFactory implements Factory<GetSelectedDeliveryMethod> {
    private final Provider<DeliveryMethodCache> menuProvider;
    private final Provider<GetCurrentMerchantUseCase> cartProvider;
    private final Provider<CheckoutDeliveryUseCase> orderProvider;
    private final Provider<FindSelectedDeliveryMethodService> pricingProvider;

    public MenuCompositeFactory(Provider<DeliveryMethodCache> menuProvider, Provider<GetCurrentMerchantUseCase> cartProvider, Provider<CheckoutDeliveryUseCase> orderProvider, Provider<FindSelectedDeliveryMethodService> pricingProvider) {
        this.menuProvider = menuProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.pricingProvider = pricingProvider;
    }

    public static MenuCompositeFactory create(Provider<DeliveryMethodCache> menuProvider, Provider<GetCurrentMerchantUseCase> cartProvider, Provider<CheckoutDeliveryUseCase> orderProvider, Provider<FindSelectedDeliveryMethodService> pricingProvider) {
        return new MenuCompositeFactory(menuProvider, cartProvider, orderProvider, pricingProvider);
    }

    /**
     * The argument order is cache, current-merchant use case, checkout use case, lookup service,
     * and it must mirror the GetSelectedDeliveryMethod constructor. Because all four types differ,
     * a mismatch fails at compile time.
     */
    public static GetSelectedDeliveryMethod newInstance(DeliveryMethodCache menuProvider, GetCurrentMerchantUseCase cartProvider, CheckoutDeliveryUseCase orderProvider, FindSelectedDeliveryMethodService pricingProvider) {
        return new GetSelectedDeliveryMethod(menuProvider, cartProvider, orderProvider, pricingProvider);
    }

    @Override
    public GetSelectedDeliveryMethod get() {
        // All four providers are resolved on every call, so each result gets whatever instances
        // the providers hand out at that moment.
        return newInstance(menuProvider.get(), cartProvider.get(), orderProvider.get(), pricingProvider.get());
    }
}
