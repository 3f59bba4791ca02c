/*
 * Assembles PerformReOrder from five dependencies: a current-merchant lookup, checkout item
 * adding, checkout refresh, order-detail lookup and an initial-values strategy. create stores the
 * providers, get resolves each one once per call, and newInstance forwards them in constructor
 * order.
 */
package reorder;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.tracking.di.GetCurrentMerchantUseCase;

public final class OrderDetailFactory implements Factory<PerformReOrder> {
    private final Provider<AddCheckoutItemsUseCase> ordersProvider;
    private final Provider<RefreshCheckoutAction> pageProvider;
    private final Provider<GetCurrentMerchantUseCase> sessionProvider;
    private final Provider<GetOrderDetailUseCase> useCaseProvider;
    private final Provider<CheckoutInitialValuesStrategy2> mapperProvider;

    /**
     * The first parameter, the GetCurrentMerchantUseCase provider, goes into sessionProvider even
     * though that field is declared third. The remaining four fill ordersProvider, pageProvider,
     * useCaseProvider and mapperProvider in turn.
     */
    public OrderDetailFactory(Provider<GetCurrentMerchantUseCase> provider2, Provider<AddCheckoutItemsUseCase> provider22, Provider<RefreshCheckoutAction> provider23, Provider<GetOrderDetailUseCase> provider24, Provider<CheckoutInitialValuesStrategy2> provider25) {
        this.sessionProvider = provider2;
        this.ordersProvider = provider22;
        this.pageProvider = provider23;
        this.useCaseProvider = provider24;
        this.mapperProvider = provider25;
    }

    public static OrderDetailFactory create(Provider<GetCurrentMerchantUseCase> provider2, Provider<AddCheckoutItemsUseCase> provider22, Provider<RefreshCheckoutAction> provider23, Provider<GetOrderDetailUseCase> provider24, Provider<CheckoutInitialValuesStrategy2> provider25) {
        return new OrderDetailFactory(provider2, provider22, provider23, provider24, provider25);
    }

    /**
     * The last parameter is named authenticationFlow but holds the CheckoutInitialValuesStrategy2
     * instance, and it is passed last to PerformReOrder.
     */
    public static PerformReOrder newInstance(GetCurrentMerchantUseCase getCurrentMerchantUseCase, AddCheckoutItemsUseCase addCheckoutItemsUseCase, RefreshCheckoutAction refreshCheckoutAction, GetOrderDetailUseCase getOrderDetailUseCase, CheckoutInitialValuesStrategy2 authenticationFlow) {
        return new PerformReOrder(getCurrentMerchantUseCase, addCheckoutItemsUseCase, refreshCheckoutAction, getOrderDetailUseCase, authenticationFlow);
    }

    @Override
    public PerformReOrder get() {
        // Reads sessionProvider first so the merchant use case reaches the first constructor slot,
        // following parameter order rather than field order.
        return newInstance(this.sessionProvider.get(), this.ordersProvider.get(), this.pageProvider.get(), this.useCaseProvider.get(), this.mapperProvider.get());
    }
}
