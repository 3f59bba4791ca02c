/*
 * Dagger factory for GetDuplicatedOrderWithCheckout. get() resolves a CheckoutUpdateMediator, an
 * OrderRepository and a CheckoutConfig and passes them to create() in that order, which matches
 * the constructor's parameters. The same mediator type is also injected into both
 * order-duplication-confirmation factories.
 */
package app.di.orderdetails;

import br.com.miretec.order.details.data.repository.OrderRepository;
import app.data.source.CheckoutConfig;
import dagger.internal.Factory;
import app.checkout.mediator.CheckoutUpdateMediator;
import javax.inject.Provider;

public final class OrderDetailsProvider implements Factory<GetDuplicatedOrderWithCheckout> {
    /**
     * Field names are generic: orderSource holds the mediator provider, repository the
     * OrderRepository provider, and dependency the CheckoutConfig provider.
     */
    private final Provider<CheckoutUpdateMediator> orderSource;
    private final Provider<OrderRepository> repository;
    private final Provider<CheckoutConfig> dependency;

    public OrderDetailsProvider(Provider<CheckoutUpdateMediator> provider2, Provider<OrderRepository> provider22, Provider<CheckoutConfig> provider23) {
        this.orderSource = provider2;
        this.repository = provider22;
        this.dependency = provider23;
    }

    public static OrderDetailsProvider of(Provider<CheckoutUpdateMediator> provider2, Provider<OrderRepository> provider22, Provider<CheckoutConfig> provider23) {
        return new OrderDetailsProvider(provider2, provider22, provider23);
    }

    public static GetDuplicatedOrderWithCheckout create(CheckoutUpdateMediator checkoutUpdateMediator, OrderRepository orderRepository, CheckoutConfig checkoutConfig) {
        return new GetDuplicatedOrderWithCheckout(checkoutUpdateMediator, orderRepository, checkoutConfig);
    }

    @Override
    public GetDuplicatedOrderWithCheckout get() {
        // All three providers are read on each call, mediator first, and a new instance is
        // returned each time.
        return create(this.orderSource.get(), this.repository.get(), this.dependency.get());
    }
}
