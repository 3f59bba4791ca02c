/*
 * Builds DeliveryNotesDefaultLocalDataSource objects for Dagger from a DispatcherProvider, a
 * Cache2 keyed by String holding lists of DeliveryNotesConfigurationModel, and SharedPreferences.
 * get pulls one value from each provider in that order and passes them to newInstance, which calls
 * the constructor. Each call returns a new data source; whether the cache and preferences are
 * shared between data sources depends only on what the providers return.
 */
package app.checkout.data;

import android.content.SharedPreferences;

import app.cache3.Cache2;
import app.cart.DeliveryNotesConfigurationModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatcherProvider;

import java.util.List;

public final class OrderCacheFactory implements Factory<DeliveryNotesDefaultLocalDataSource>
{
    /**
     * Supplies the DispatcherProvider, which becomes the first constructor argument.
     */
    private final Provider<DispatcherProvider> localSourceProvider;

    /**
     * Supplies the cache passed second; its values are whole lists of configuration models per
     * String key.
     */
    private final Provider<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public OrderCacheFactory(final Provider<DispatcherProvider> localSourceProvider, final Provider<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider, final Provider<SharedPreferences> preferencesProvider)
    {
        this.localSourceProvider = localSourceProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static OrderCacheFactory create(final Provider<DispatcherProvider> localSourceProvider, final Provider<Cache2<String,List<DeliveryNotesConfigurationModel>>> cacheProvider, final Provider<SharedPreferences> preferencesProvider)
    {
        return new OrderCacheFactory(localSourceProvider, cacheProvider, preferencesProvider);
    }

    public static DeliveryNotesDefaultLocalDataSource newInstance(final DispatcherProvider localSource, final Cache2<String,List<DeliveryNotesConfigurationModel>> cache, final SharedPreferences preferences)
    {
        return new DeliveryNotesDefaultLocalDataSource(localSource, cache, preferences);
    }

    /**
     * Every call creates a new data source, and the providers are read at call time, not when the
     * factory is built.
     */
    @Override
    public DeliveryNotesDefaultLocalDataSource get()
    {
        return newInstance(localSourceProvider.get(), cacheProvider.get(), preferencesProvider.get());
    }
}
