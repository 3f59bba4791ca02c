/*
 * Builds the OrderDetailsRepository for Dagger from an OrderLocalDataSource and a
 * DispatcherProvider. get draws one value from each provider and passes them to newInstance.
 * newInstance constructs an AppOrderRepositoryOld but returns it typed as OrderDetailsRepository,
 * so callers depend only on that type.
 */
package app.order.details;

import br.com.miretec.order.details.data.datasource.OrderLocalDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatcherProvider;
import app.orderdetails2.OrderDetailsRepository;

public final class OrderDetailsFactory implements Factory<OrderDetailsRepository>
{
    private final Provider<OrderLocalDataSource> localDataSourceProvider;

    private final Provider<DispatcherProvider> cacheProvider;

    public OrderDetailsFactory(final Provider<OrderLocalDataSource> localDataSourceProvider, final Provider<DispatcherProvider> cacheProvider)
    {
        this.localDataSourceProvider = localDataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static OrderDetailsFactory create(final Provider<OrderLocalDataSource> localDataSourceProvider, final Provider<DispatcherProvider> cacheProvider)
    {
        return new OrderDetailsFactory(localDataSourceProvider, cacheProvider);
    }

    /**
     * Changing the concrete class built here changes what every injection of
     * OrderDetailsRepository through this factory receives.
     */
    public static OrderDetailsRepository newInstance(final OrderLocalDataSource localDataSource, final DispatcherProvider cache)
    {
        return new AppOrderRepositoryOld(localDataSource, cache);
    }

    @Override
    public OrderDetailsRepository get()
    {
        return newInstance(localDataSourceProvider.get(), cacheProvider.get());
    }
}
