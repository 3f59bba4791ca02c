package app.checkout.data;

import android.content.SharedPreferences;

import app.cache3.Cache2;
import app.cart.DeliveryNotesConfigurationModel;
import app.core.factory.Factory;
import app.core.provider.Provider2;
import dispatchers.DispatcherProvider;

import java.util.List;

/**
 * Dependency injection factory for the delivery notes local data source. It wires a dispatcher, an
 * in-memory cache keyed by String and SharedPreferences.
 */
public final class OrderCacheFactory implements Factory<DeliveryNotesDefaultLocalDataSource>
{
    private final Provider2<DispatcherProvider> localSourceProvider;

    private final Provider2<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider;

    private final Provider2<SharedPreferences> preferencesProvider;

    public OrderCacheFactory(final Provider2<DispatcherProvider> localSourceProvider, final Provider2<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider, final Provider2<SharedPreferences> preferencesProvider)
    {
        this.localSourceProvider = localSourceProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static OrderCacheFactory create(final Provider2<DispatcherProvider> localSourceProvider, final Provider2<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider, final Provider2<SharedPreferences> preferencesProvider)
    {
        return new OrderCacheFactory(localSourceProvider, cacheProvider, preferencesProvider);
    }

    /**
     * Argument order must match the DeliveryNotesDefaultLocalDataSource constructor: dispatcher,
     * cache, then preferences.
     */
    public static DeliveryNotesDefaultLocalDataSource newInstance(final DispatcherProvider localSource, final Cache2<String,List<DeliveryNotesConfigurationModel>> cache, final SharedPreferences preferences)
    {
        return new DeliveryNotesDefaultLocalDataSource(localSource, cache, preferences);
    }

    @Override
    public DeliveryNotesDefaultLocalDataSource get()
    {
        // Creates a new instance per call; caching, if any, comes from the providers.
        return newInstance(localSourceProvider.get(), cacheProvider.get(), preferencesProvider.get());
    }
}
