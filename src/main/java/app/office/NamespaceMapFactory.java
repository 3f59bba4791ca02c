/*
 * Provides a Cache2 keyed by String with OfficePaymentConfigsModel values. It gets one by asking a
 * fixed CacheAdapter to turn the current EventsCache into a page cache.
 */
package app.office;

import app.calrirel.EventsCache;
import app.cache3.Cache2;
import office.model.OfficePaymentConfigsModel;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamespaceMapFactory implements Factory<Cache2<String, OfficePaymentConfigsModel>>
{
    /**
     * Unlike the other dependency, this adapter is held directly rather than through a Provider,
     * so the same instance is used on every get().
     */
    private final CacheAdapter namespaceProvider;
    private final Provider<EventsCache> userProvider;

    public NamespaceMapFactory(CacheAdapter namespaceProvider, Provider<EventsCache> userProvider)
    {
        this.namespaceProvider = namespaceProvider;
        this.userProvider = userProvider;
    }

    public static Cache2<String, OfficePaymentConfigsModel> provide(CacheAdapter cacheAdapter, EventsCache eventsCache)
    {
        // A null from asPageCache is rejected with a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(cacheAdapter.asPageCache(eventsCache));
    }

    public static NamespaceMapFactory create(CacheAdapter cacheAdapter, Provider<EventsCache> eventsCacheProvider)
    {
        return new NamespaceMapFactory(cacheAdapter, eventsCacheProvider);
    }

    @Override
    public Cache2<String, OfficePaymentConfigsModel> get()
    {
        return provide(namespaceProvider, userProvider.get());
    }
}
