package app.di2;

import app.database.dao.StateDao;
import br.com.miretec.database.CacheDatabase;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies StateDao from CacheDatabase via DatabaseModule.provideCacheStatsDao.
 */
public final class CacheStatsDaoFactory implements e_2<StateDao> {
  private final a_2<CacheDatabase> cacheDatabaseProvider;

  public CacheStatsDaoFactory(a_2<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static CacheStatsDaoFactory create(a_2<CacheDatabase> cacheDatabaseProvider) {
    return new CacheStatsDaoFactory(cacheDatabaseProvider);
  }

  /**
   * The DAO passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static StateDao provideCacheStatsDao(CacheDatabase cacheDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheStatsDao(cacheDatabase));
  }

  @Override
  public StateDao get() {
    // The database is resolved on each call.
    return provideCacheStatsDao(cacheDatabaseProvider.get());
  }
}
