package app.order.cache;

import app.checkout.data.DeliveryNotesLocalDataSource;
import app.checkout.data.DeliveryNotesRemoteDataSource;
import app.core.factory.Factory;
import app.core.provider.Provider2;

/**
 * Dependency injection factory that passes the local and remote delivery notes data sources to
 * DeliveryNotesDefaultRepository.
 */
public final class OrderCacheViewModelFactory implements Factory<DeliveryNotesDefaultRepository>
{
    private final Provider2<DeliveryNotesLocalDataSource> orderProvider;

    private final Provider2<DeliveryNotesRemoteDataSource> stateProvider;

    public OrderCacheViewModelFactory(final Provider2<DeliveryNotesLocalDataSource> orderProvider, final Provider2<DeliveryNotesRemoteDataSource> stateProvider)
    {
        this.orderProvider = orderProvider;
        this.stateProvider = stateProvider;
    }

    public static OrderCacheViewModelFactory create(final Provider2<DeliveryNotesLocalDataSource> orderProvider, final Provider2<DeliveryNotesRemoteDataSource> stateProvider)
    {
        return new OrderCacheViewModelFactory(orderProvider, stateProvider);
    }

    public static DeliveryNotesDefaultRepository newInstance(final DeliveryNotesLocalDataSource order, final DeliveryNotesRemoteDataSource state)
    {
        // The local source goes first and the remote source second, as the constructor expects.
        return new DeliveryNotesDefaultRepository(order, state);
    }

    @Override
    public DeliveryNotesDefaultRepository get()
    {
        // Each call builds a new view model from freshly resolved providers.
        return newInstance(orderProvider.get(), stateProvider.get());
    }
}
