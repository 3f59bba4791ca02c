/*
 * Produces OrderUuidUseCaseImpl instances from an injected OrderApi2 provider. get resolves the
 * provider and delegates to newInstance, which calls the constructor.
 */
package reorder;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.order.OrderApi2;

public final class ModelFactory implements Factory<OrderUuidUseCaseImpl> {
    private final Provider<OrderApi2> repositoryProvider;

    public ModelFactory(Provider<OrderApi2> provider2) {
        this.repositoryProvider = provider2;
    }

    public static ModelFactory create(Provider<OrderApi2> provider2) {
        return new ModelFactory(provider2);
    }

    public static OrderUuidUseCaseImpl newInstance(OrderApi2 orderApi2) {
        return new OrderUuidUseCaseImpl(orderApi2);
    }

    @Override
    public OrderUuidUseCaseImpl get() {
        // Resolved per call, so each result gets whatever OrderApi2 the provider yields at that
        // moment.
        return newInstance(this.repositoryProvider.get());
    }
}
