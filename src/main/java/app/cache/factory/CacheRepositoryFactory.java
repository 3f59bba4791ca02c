package app.cache.factory;

import br.com.miretec.database.CacheDatabase;

import app.dispatch.ThreadDispatcher;

import y63.Provider;

import z53.Factory;

/**
 * Supplies AppCacheDatabaseRepository from a dispatcher provider and a database provider.
 */
public final class CacheRepositoryFactory implements Factory<AppCacheDatabaseRepository> {
  private final Provider<ThreadDispatcher> sourceProvider;

  private final Provider<CacheDatabase> databaseProvider;

  public CacheRepositoryFactory(Provider<ThreadDispatcher> sourceProvider,
      Provider<CacheDatabase> databaseProvider) {
    this.sourceProvider = sourceProvider;
    this.databaseProvider = databaseProvider;
  }

  public static CacheRepositoryFactory create(Provider<ThreadDispatcher> sourceProvider,
      Provider<CacheDatabase> databaseProvider) {
    return new CacheRepositoryFactory(sourceProvider, databaseProvider);
  }

  public static AppCacheDatabaseRepository newInstance(ThreadDispatcher source,
      CacheDatabase database) {
    return new AppCacheDatabaseRepository(source, database);
  }

  @Override
  public AppCacheDatabaseRepository get() {
    // Each call asks both providers again, so the repository is new per call unless a provider
    // itself caches; the dispatcher is fetched before the database.
    return newInstance(sourceProvider.get(), databaseProvider.get());
  }
}
