/*
 * Builds AppCacheDatabaseRepository objects from an AppExecutors and a CacheDatabase. Callers can
 * either wrap two providers through create and then call get, or pass ready values to newInstance
 * directly. Both paths end in the same constructor call.
 */
package app.cache.factory;

import br.com.miretec.database.CacheDatabase;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.AppCacheDatabaseRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheRepositoryFactory implements Factory<AppCacheDatabaseRepository> {
  private final Provider<AppExecutors> sourceProvider;

  private final Provider<CacheDatabase> databaseProvider;

  public CacheRepositoryFactory(Provider<AppExecutors> sourceProvider,
      Provider<CacheDatabase> databaseProvider) {
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
  }

  public static CacheRepositoryFactory create(Provider<AppExecutors> sourceProvider,
      Provider<CacheDatabase> databaseProvider) {
    return new CacheRepositoryFactory(sourceProvider, databaseProvider);
  }

  public static AppCacheDatabaseRepository newInstance(AppExecutors source,
      CacheDatabase database) {
    return new AppCacheDatabaseRepository(source, database);
  }

  @Override
  public AppCacheDatabaseRepository get() {
    // Both providers are queried on every call, executors first, so each get returns a new
    // repository instance.
    return newInstance(sourceProvider.get(), databaseProvider.get());
  }
}
