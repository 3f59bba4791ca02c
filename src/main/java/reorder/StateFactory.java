package reorder;

import factory.Factory;
import inject.Provider2;
import app.order.OrderApi2;

/**
 * Supplies an ItemIdUseCaseImpl backed by OrderApi2.
 */
public final class StateFactory implements Factory<ItemIdUseCaseImpl> {
    private final Provider2<OrderApi2> repositoryProvider;

    public StateFactory(Provider2<OrderApi2> provider2) {
        this.repositoryProvider = provider2;
    }

    public static StateFactory create(Provider2<OrderApi2> provider2) {
        return new StateFactory(provider2);
    }

    public static ItemIdUseCaseImpl newInstance(OrderApi2 orderApi2) {
        return new ItemIdUseCaseImpl(orderApi2);
    }

    @Override
    public ItemIdUseCaseImpl get() {
        // Creates a new use case each call; sharing of the API depends on its provider.
        return newInstance(this.repositoryProvider.get());
    }
}
