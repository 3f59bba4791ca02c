/*
 * Supplies CatalogItemGridApi to Dagger. get() passes the stored module and the current Retrofit
 * to newInstance, which calls the module's createCatalogItemGridApi.
 */
package br.com.miretec.catalogitem.impl.data.remote;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Builds CatalogItemGridApi through CatalogItemGridApiFactory2. The module is held directly, not behind
 * a provider.
 */
public final class CatalogItemGridApiFactory implements dagger.internal.Factory<CatalogItemGridApi> {
  private final CatalogItemGridApiFactory2 moduleProvider;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CatalogItemGridApiFactory(CatalogItemGridApiFactory2 moduleProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.moduleProvider = moduleProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static CatalogItemGridApiFactory create(CatalogItemGridApiFactory2 moduleProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CatalogItemGridApiFactory(moduleProvider, retrofitProvider);
  }

  public static CatalogItemGridApi newInstance(CatalogItemGridApiFactory2 module, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so a null API never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(module.createCatalogItemGridApi(retrofit));
  }

  @Override
  public CatalogItemGridApi get() {
    // Retrofit is fetched from its provider on every call, and this factory caches neither it nor
    // the resulting API.
    return newInstance(moduleProvider, retrofitProvider.get());
  }
}
