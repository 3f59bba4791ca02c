package app.di2;

import app.database.dao.RestaurantDao;
import br.com.miretec.database.CacheDatabase;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies RestaurantDao taken from CacheDatabase through DatabaseModule.
 */
public final class CacheEntryDaoFactory implements e_2<RestaurantDao> {
  private final a_2<CacheDatabase> cacheDatabaseProvider;

  public CacheEntryDaoFactory(a_2<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static CacheEntryDaoFactory create(a_2<CacheDatabase> cacheDatabaseProvider) {
    return new CacheEntryDaoFactory(cacheDatabaseProvider);
  }

  /**
   * Uses DatabaseModule.provideCacheTagDao; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static RestaurantDao provideCacheEntryDao(CacheDatabase cacheDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheTagDao(cacheDatabase));
  }

  @Override
  public RestaurantDao get() {
    // The database is resolved per call, so the DAO follows the database provider scope.
    return provideCacheEntryDao(cacheDatabaseProvider.get());
  }
}
