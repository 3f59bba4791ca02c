/*
 * Gives Dagger a CityDao obtained from a CacheDatabase through
 * DatabaseModule.provideCacheSessionDao. get resolves the database provider and passes it to the
 * static provideCacheStore.
 */
package app.di2;

import app.database.dao.CityDao;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<CityDao> {
  private final Provider<CacheDatabase> database;

  public CacheStoreFactory(Provider<CacheDatabase> database) {
    this.database = database;
  }

  @Override
  public CityDao get() {
    return provideCacheStore(database.get());
  }

  public static CacheStoreFactory create(Provider<CacheDatabase> database) {
    return new CacheStoreFactory(database);
  }

  public static CityDao provideCacheStore(CacheDatabase database) {
    // A module method named for sessions is what supplies the CityDao here; the return type
    // decides which binding this factory serves.
    return Preconditions.checkNotNull(DatabaseModule.provideCacheSessionDao(database));
  }
}
