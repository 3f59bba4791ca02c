package reorder;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import factory.Factory;
import inject.Provider2;
import app.tracking.di.GetCurrentMerchantUseCase;

/**
 * Builds PerformReOrder. Fields are declared in a different order than the constructor takes them,
 * and the names do not reflect their types.
 */
public final class OrderDetailFactory implements Factory<PerformReOrder> {
    private final Provider2<AddCheckoutItemsUseCase> ordersProvider;
    private final Provider2<RefreshCheckoutAction> pageProvider;
    private final Provider2<GetCurrentMerchantUseCase> sessionProvider;
    private final Provider2<GetOrderDetailUseCase> useCaseProvider;
    private final Provider2<CheckoutInitialValuesStrategy2> mapperProvider;

    /**
     * The first argument is the GetCurrentMerchantUseCase provider, not the
     * AddCheckoutItemsUseCase one; callers must follow this order, not the field declaration
     * order.
     */
    public OrderDetailFactory(Provider2<GetCurrentMerchantUseCase> provider2, Provider2<AddCheckoutItemsUseCase> provider22, Provider2<RefreshCheckoutAction> provider23, Provider2<GetOrderDetailUseCase> provider24, Provider2<CheckoutInitialValuesStrategy2> provider25) {
        this.sessionProvider = provider2;
        this.ordersProvider = provider22;
        this.pageProvider = provider23;
        this.useCaseProvider = provider24;
        this.mapperProvider = provider25;
    }

    public static OrderDetailFactory create(Provider2<GetCurrentMerchantUseCase> provider2, Provider2<AddCheckoutItemsUseCase> provider22, Provider2<RefreshCheckoutAction> provider23, Provider2<GetOrderDetailUseCase> provider24, Provider2<CheckoutInitialValuesStrategy2> provider25) {
        return new OrderDetailFactory(provider2, provider22, provider23, provider24, provider25);
    }

    public static PerformReOrder newInstance(GetCurrentMerchantUseCase getCurrentMerchantUseCase, AddCheckoutItemsUseCase addCheckoutItemsUseCase, RefreshCheckoutAction refreshCheckoutAction, GetOrderDetailUseCase getOrderDetailUseCase, CheckoutInitialValuesStrategy2 authenticationFlow) {
        return new PerformReOrder(getCurrentMerchantUseCase, addCheckoutItemsUseCase, refreshCheckoutAction, getOrderDetailUseCase, authenticationFlow);
    }

    @Override
    public PerformReOrder get() {
        // Values are passed in constructor order, starting with the merchant use case held in
        // sessionProvider.
        return newInstance(this.sessionProvider.get(), this.ordersProvider.get(), this.pageProvider.get(), this.useCaseProvider.get(), this.mapperProvider.get());
    }
}
