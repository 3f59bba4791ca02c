/*
 * Provides CatalogItemGridDefaultService to Dagger. On each get() it pulls a CatalogItemGridApi
 * and a DispatcherProvider from their providers and passes both, in that order, to the service
 * constructor through newInstance.
 */
package br.com.miretec.catalogitem.impl.data.remote;

/**
 * Factory for CatalogItemGridDefaultService. The field named mapperProvider actually supplies a
 * DispatcherProvider.
 */
public final class CatalogItemGridRepositoryFactory implements dagger.internal.Factory<CatalogItemGridDefaultService> {
  private final javax.inject.Provider<CatalogItemGridApi> gridApiProvider;

  private final javax.inject.Provider<dispatchers.DispatcherProvider> mapperProvider;

  public CatalogItemGridRepositoryFactory(javax.inject.Provider<CatalogItemGridApi> gridApiProvider,
      javax.inject.Provider<dispatchers.DispatcherProvider> mapperProvider) {
    this.gridApiProvider = gridApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CatalogItemGridDefaultService get() {
    // Both providers are resolved at every call, so whether the API and dispatcher instances are
    // shared depends on how those providers are bound, not on this factory.
    return newInstance(gridApiProvider.get(), mapperProvider.get());
  }

  public static CatalogItemGridRepositoryFactory create(
      javax.inject.Provider<CatalogItemGridApi> gridApiProvider,
      javax.inject.Provider<dispatchers.DispatcherProvider> mapperProvider) {
    return new CatalogItemGridRepositoryFactory(gridApiProvider, mapperProvider);
  }

  public static CatalogItemGridDefaultService newInstance(CatalogItemGridApi gridApi,
      dispatchers.DispatcherProvider mapper) {
    return new CatalogItemGridDefaultService(gridApi, mapper);
  }
}
