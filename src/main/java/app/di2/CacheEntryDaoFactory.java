/*
 * Dagger factory that produces a RestaurantDao from the CacheDatabase supplied by its provider,
 * through DatabaseModule.
 */
package app.di2;

import app.database.dao.RestaurantDao;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheEntryDaoFactory implements Factory<RestaurantDao> {
  private final Provider<CacheDatabase> cacheDatabaseProvider;

  public CacheEntryDaoFactory(Provider<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static CacheEntryDaoFactory create(Provider<CacheDatabase> cacheDatabaseProvider) {
    return new CacheEntryDaoFactory(cacheDatabaseProvider);
  }

  /**
   * Uses DatabaseModule.provideCacheTagDao; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static RestaurantDao provideCacheEntryDao(CacheDatabase cacheDatabase) {
    // A null DAO from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheTagDao(cacheDatabase));
  }

  @Override
  public RestaurantDao get() {
    // The database is resolved from its provider on every call and the DAO is requested anew; no
    // DAO is cached in the factory.
    return provideCacheEntryDao(cacheDatabaseProvider.get());
  }
}
