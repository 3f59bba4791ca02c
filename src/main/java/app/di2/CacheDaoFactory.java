/*
 * Gives Dagger a MenuDao taken from a CacheDatabase through DatabaseModule.provideCacheItemDao.
 * get resolves the database provider and delegates to the static provideCacheDao.
 */
package app.di2;

import app.database.dao.MenuDao;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDaoFactory implements Factory<MenuDao> {
  private final Provider<CacheDatabase> database;

  public CacheDaoFactory(Provider<CacheDatabase> database) {
    this.database = database;
  }

  @Override
  public MenuDao get() {
    return provideCacheDao(database.get());
  }

  public static CacheDaoFactory create(Provider<CacheDatabase> database) {
    return new CacheDaoFactory(database);
  }

  public static MenuDao provideCacheDao(CacheDatabase database) {
    // A null MenuDao from the module causes a NullPointerException right here rather than being
    // injected.
    return Preconditions.checkNotNull(DatabaseModule.provideCacheItemDao(database));
  }
}
