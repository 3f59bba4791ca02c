/*
 * Dagger factory for AppCacheDatabaseRepository that holds providers for AppExecutors and
 * CacheDatabase and, on each get(), pulls one value from each to build a new repository.
 */
package br.com.miretec.database;

import br.com.miretec.core.executors.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCacheDatabaseRepository_Factory implements Factory<AppCacheDatabaseRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CacheDatabase> cacheDatabaseProvider;

  public AppCacheDatabaseRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<CacheDatabase> cacheDatabaseProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.cacheDatabaseProvider = cacheDatabaseProvider;
  }

  public AppCacheDatabaseRepository get() {
    // Arguments must stay in constructor order, executors first and database second, because each
    // provider is resolved separately on every call.
    return new AppCacheDatabaseRepository(appExecutorsProvider.get(), cacheDatabaseProvider.get());
  }

  public static AppCacheDatabaseRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<CacheDatabase> cacheDatabaseProvider) {
    return new AppCacheDatabaseRepository_Factory(appExecutorsProvider, cacheDatabaseProvider);
  }
}
