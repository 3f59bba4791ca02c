/*
 * create stores both providers. Each get reads the local source first, then the remote one, and
 * newInstance passes them in that order to the constructor, returning a new repository per call.
 */
package app.order.cache;

import app.checkout.data.DeliveryNotesLocalDataSource;
import app.checkout.data.DeliveryNotesRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dependency injection factory that passes the local and remote delivery notes data sources to
 * DeliveryNotesDefaultRepository.
 */
public final class OrderCacheViewModelFactory implements Factory<DeliveryNotesDefaultRepository>
{
    /**
     * Supplies the DeliveryNotesLocalDataSource, the repository's first constructor argument.
     */
    private final Provider<DeliveryNotesLocalDataSource> orderProvider;

    /**
     * Supplies the DeliveryNotesRemoteDataSource, the second constructor argument.
     */
    private final Provider<DeliveryNotesRemoteDataSource> stateProvider;

    public OrderCacheViewModelFactory(final Provider<DeliveryNotesLocalDataSource> orderProvider, final Provider<DeliveryNotesRemoteDataSource> stateProvider)
    {
        this.orderProvider = orderProvider;
        this.stateProvider = stateProvider;
    }

    public static OrderCacheViewModelFactory create(final Provider<DeliveryNotesLocalDataSource> orderProvider, final Provider<DeliveryNotesRemoteDataSource> stateProvider)
    {
        return new OrderCacheViewModelFactory(orderProvider, stateProvider);
    }

    /**
     * Static entry for callers that already hold both sources; it bypasses the providers.
     */
    public static DeliveryNotesDefaultRepository newInstance(final DeliveryNotesLocalDataSource order, final DeliveryNotesRemoteDataSource state)
    {
        return new DeliveryNotesDefaultRepository(order, state);
    }

    @Override
    public DeliveryNotesDefaultRepository get()
    {
        return newInstance(orderProvider.get(), stateProvider.get());
    }
}
