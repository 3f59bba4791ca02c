/*
 * Supplies Catalog objects built from a Navigator2 and a Cache. get() calls clientProvider first,
 * which is the one that yields the Navigator2, then cacheProvider. It passes both to newInstance,
 * which constructs a new Catalog each time.
 */
package app.factory.catalog;

import cache.Cache;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CatalogFactory implements Factory<Catalog> {
  private final Provider<Navigator2> clientProvider;

  private final Provider<Cache> cacheProvider;

  public CatalogFactory(Provider<Navigator2> clientProvider,
      Provider<Cache> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CatalogFactory create(Provider<Navigator2> clientProvider,
      Provider<Cache> cacheProvider) {
    return new CatalogFactory(clientProvider, cacheProvider);
  }

  public static Catalog newInstance(Navigator2 navigator2, Cache cache) {
    return new Catalog(navigator2, cache);
  }

  @Override
  public Catalog get() {
    return newInstance(clientProvider.get(), cacheProvider.get());
  }
}
