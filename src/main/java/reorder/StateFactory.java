/*
 * Builds ItemIdUseCaseImpl from an OrderApi2 provider. create wraps the provider, and get resolves
 * it on each call and hands it to newInstance.
 */
package reorder;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.order.OrderApi2;

public final class StateFactory implements Factory<ItemIdUseCaseImpl> {
    private final Provider<OrderApi2> repositoryProvider;

    public StateFactory(Provider<OrderApi2> provider2) {
        this.repositoryProvider = provider2;
    }

    public static StateFactory create(Provider<OrderApi2> provider2) {
        return new StateFactory(provider2);
    }

    public static ItemIdUseCaseImpl newInstance(OrderApi2 orderApi2) {
        return new ItemIdUseCaseImpl(orderApi2);
    }

    @Override
    public ItemIdUseCaseImpl get() {
        // There is no caching here, so every call returns a new use case object.
        return newInstance(this.repositoryProvider.get());
    }
}
