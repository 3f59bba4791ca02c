package app.factory.catalog;

import cache.Cache;

import navigation.Navigator2;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a Catalog from a navigator and a cache; clientProvider actually supplies Navigator2.
 */
public final class CatalogFactory implements Factory<Catalog> {
  private final Provider2<Navigator2> clientProvider;

  private final Provider2<Cache> cacheProvider;

  public CatalogFactory(Provider2<Navigator2> clientProvider,
      Provider2<Cache> cacheProvider) {
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CatalogFactory create(Provider2<Navigator2> clientProvider,
      Provider2<Cache> cacheProvider) {
    return new CatalogFactory(clientProvider, cacheProvider);
  }

  public static Catalog newInstance(Navigator2 navigator2, Cache cache) {
    return new Catalog(navigator2, cache);
  }

  @Override
  public Catalog get() {
    // Navigator first, cache second, matching Catalog's constructor order.
    return newInstance(clientProvider.get(), cacheProvider.get());
  }
}
