/*
 * Supplies a StateDao by handing the CacheDatabase from databaseProvider to
 * DatabaseModule.provideStateDao. Dagger calls get() through create(). The static proxy method
 * takes a database the caller has already resolved, so it needs no factory instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.address.legacy.data.StateDao;
import br.com.miretec.database.CacheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStateDaoFactory implements Factory<StateDao> {
  private final DatabaseModule module;

  private final Provider<CacheDatabase> databaseProvider;

  public DatabaseModule_ProvideStateDaoFactory(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database and calls the module again on every call, keeping no instance between
   * calls. A null return is rejected by checkNotNull with a NullPointerException.
   */
  @Override
  public StateDao get() {
    return Preconditions.checkNotNull(
        module.provideStateDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideStateDaoFactory create(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStateDaoFactory(module, databaseProvider);
  }

  /**
   * Same module call and null check as get(), but with an explicit module instance and database
   * instead of the stored fields.
   */
  public static StateDao proxyProvideStateDao(DatabaseModule instance,
      CacheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideStateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
