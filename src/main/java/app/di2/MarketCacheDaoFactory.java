package app.di2;

import app.database.dao.PathwayTypeDao;
import br.com.miretec.database.CacheDatabase;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies PathwayTypeDao taken from CacheDatabase through DatabaseModule.
 */
public final class MarketCacheDaoFactory implements e_2<PathwayTypeDao> {
  private final a_2<CacheDatabase> cacheDatabaseProvider;

  public MarketCacheDaoFactory(a_2<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static MarketCacheDaoFactory create(a_2<CacheDatabase> cacheDatabaseProvider) {
    return new MarketCacheDaoFactory(cacheDatabaseProvider);
  }

  /**
   * Uses DatabaseModule.provideCacheKeyDao; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PathwayTypeDao provideMarketCacheDao(CacheDatabase cacheDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheKeyDao(cacheDatabase));
  }

  @Override
  public PathwayTypeDao get() {
    // Resolves the database each call; DAO identity follows the database provider scope.
    return provideMarketCacheDao(cacheDatabaseProvider.get());
  }
}
