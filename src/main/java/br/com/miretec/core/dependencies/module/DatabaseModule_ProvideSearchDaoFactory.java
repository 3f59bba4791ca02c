/*
 * Supplies a SearchDao to the Dagger object graph. It takes a CacheDatabase from its provider and
 * passes it to DatabaseModule.provideSearchDao. The instance get() serves the injector, and the
 * static proxy method lets a caller that already holds a database skip the provider.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.database.CacheDatabase;
import br.com.miretec.search.data.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final DatabaseModule module;

  private final Provider<CacheDatabase> databaseProvider;

  public DatabaseModule_ProvideSearchDaoFactory(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call resolves the database and calls the module again, and nothing is cached here. If the
   * module returns null, checkNotNull throws a NullPointerException with the message shown.
   */
  @Override
  public SearchDao get() {
    return Preconditions.checkNotNull(
        module.provideSearchDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideSearchDaoFactory create(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSearchDaoFactory(module, databaseProvider);
  }

  /**
   * Uses the given database directly, so databaseProvider plays no part, and applies the same
   * non-null check as get().
   */
  public static SearchDao proxyProvideSearchDao(DatabaseModule instance,
      CacheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSearchDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
