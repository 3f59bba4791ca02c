/*
 * Supplies a WalletDao by taking the CacheDatabase from databaseProvider and passing it to
 * DatabaseModule.provideWalletDao. create() builds the factory that Dagger calls through get(),
 * and the static proxy method does the same work with values the caller supplies.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.database.CacheDatabase;
import br.com.miretec.wallet.data.WalletDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideWalletDaoFactory implements Factory<WalletDao> {
  private final DatabaseModule module;

  private final Provider<CacheDatabase> databaseProvider;

  public DatabaseModule_ProvideWalletDaoFactory(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database and the DAO are fetched afresh on every call, with no caching in this class.
   * checkNotNull turns a null module result into a NullPointerException.
   */
  @Override
  public WalletDao get() {
    return Preconditions.checkNotNull(
        module.provideWalletDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideWalletDaoFactory create(DatabaseModule module,
      Provider<CacheDatabase> databaseProvider) {
    return new DatabaseModule_ProvideWalletDaoFactory(module, databaseProvider);
  }

  /**
   * Runs the module method on the given instance and database, so no provider is consulted.
   */
  public static WalletDao proxyProvideWalletDao(DatabaseModule instance,
      CacheDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideWalletDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
