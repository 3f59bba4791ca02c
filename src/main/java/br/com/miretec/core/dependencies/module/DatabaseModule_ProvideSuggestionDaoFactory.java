/*
 * Supplies a SuggestionDao by passing the CacheDatabase obtained from databaseProvider into
 * DatabaseModule.provideSuggestionDao. The factory holds only the module and the provider. get()
 * serves injection, and the static proxy method serves callers that already have both the module
 * and the database.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.database.CacheDatabase;
import br.com.miretec.suggestion.data.SuggestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSuggestionDaoFactory implements Factory<SuggestionDao> {
  private final DatabaseModule module;

  private final Provider<CacheDatabase> databaseProvider;

  public DatabaseModule_ProvideSuggestionDaoFactory(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each request asks the provider for a database and the module for a DAO anew, so this class
   * caches nothing. A null from the module throws a NullPointerException carrying the message
   * below.
   */
  @Override
  public SuggestionDao get() {
    return Preconditions.checkNotNull(
        module.provideSuggestionDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideSuggestionDaoFactory create(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSuggestionDaoFactory(module, databaseProvider);
  }

  /**
   * Bypasses databaseProvider entirely, and a null result still fails the same check.
   */
  public static SuggestionDao proxyProvideSuggestionDao(DatabaseModule instance,
      CacheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSuggestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
