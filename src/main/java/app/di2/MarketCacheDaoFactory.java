/*
 * Dagger factory that produces a PathwayTypeDao from the CacheDatabase supplied by its provider,
 * through DatabaseModule.
 */
package app.di2;

import app.database.dao.PathwayTypeDao;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketCacheDaoFactory implements Factory<PathwayTypeDao> {
  private final Provider<CacheDatabase> cacheDatabaseProvider;

  public MarketCacheDaoFactory(Provider<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static MarketCacheDaoFactory create(Provider<CacheDatabase> cacheDatabaseProvider) {
    return new MarketCacheDaoFactory(cacheDatabaseProvider);
  }

  /**
   * Uses DatabaseModule.provideCacheKeyDao; the result passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PathwayTypeDao provideMarketCacheDao(CacheDatabase cacheDatabase) {
    // A null DAO from the module makes checkNotNullFromProvides throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheKeyDao(cacheDatabase));
  }

  @Override
  public PathwayTypeDao get() {
    // The database is resolved from its provider on every call and the DAO is requested again; the
    // factory stores none.
    return provideMarketCacheDao(cacheDatabaseProvider.get());
  }
}
