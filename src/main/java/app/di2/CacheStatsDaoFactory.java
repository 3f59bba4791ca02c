/*
 * Dagger factory that obtains a StateDao from the CacheDatabase supplied by its provider, through
 * DatabaseModule.provideCacheStatsDao.
 */
package app.di2;

import app.database.dao.StateDao;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStatsDaoFactory implements Factory<StateDao> {
  private final Provider<CacheDatabase> cacheDatabaseProvider;

  public CacheStatsDaoFactory(Provider<CacheDatabase> cacheDatabaseProvider) {
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public static CacheStatsDaoFactory create(Provider<CacheDatabase> cacheDatabaseProvider) {
    return new CacheStatsDaoFactory(cacheDatabaseProvider);
  }

  /**
   * The DAO passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that check.
   */
  public static StateDao provideCacheStatsDao(CacheDatabase cacheDatabase) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideCacheStatsDao(cacheDatabase));
  }

  @Override
  public StateDao get() {
    // Resolves the database provider on every call and delegates to the static method; the factory
    // stores no DAO.
    return provideCacheStatsDao(cacheDatabaseProvider.get());
  }
}
