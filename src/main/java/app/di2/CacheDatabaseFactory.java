/*
 * Hands Dagger the CacheDatabase that DatabaseModule.provideCacheDatabase builds from the
 * Application. The same database type feeds both the MenuDao and the CityDao factories in this
 * package.
 */
package app.di2;

import android.app.Application;
import br.com.miretec.database.CacheDatabase;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheDatabaseFactory implements Factory<CacheDatabase> {
  private final Provider<Application> application;

  public CacheDatabaseFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public CacheDatabase get() {
    return provideCacheDatabase(application.get());
  }

  public static CacheDatabaseFactory create(Provider<Application> application) {
    return new CacheDatabaseFactory(application);
  }

  public static CacheDatabase provideCacheDatabase(Application application) {
    // checkNotNull turns a null result from the module into an immediate NullPointerException at
    // injection time.
    return Preconditions.checkNotNull(DatabaseModule.provideCacheDatabase(application));
  }
}
