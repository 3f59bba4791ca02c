/*
 * Supplies AislesRemoteDataSourceImpl objects for Dagger. The static of() and create() let
 * generated code build the factory, or the data source, without going through a Provider. get() is
 * the only method that resolves dependencies, and it does so anew on every call.
 */
package app.di.aisle;

import br.com.miretec.groceries.aisle.data.api.AislesApi;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new AislesRemoteDataSourceImpl per get() from the API and the DispatcherProvider.
 */
public final class AisleFactory implements Factory<AislesRemoteDataSourceImpl> {
  private final Provider<AislesApi> apiProvider;

  /**
   * This field supplies the DispatcherProvider, which is passed as the second constructor
   * argument.
   */
  private final Provider<DispatcherProvider> mapperProvider;

  public AisleFactory(Provider<AislesApi> apiProvider,
      Provider<DispatcherProvider> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static AisleFactory of(Provider<AislesApi> apiProvider,
      Provider<DispatcherProvider> mapperProvider) {
    return new AisleFactory(apiProvider, mapperProvider);
  }

  public static AislesRemoteDataSourceImpl create(AislesApi aislesApi,
      DispatcherProvider dispatcherProvider) {
    return new AislesRemoteDataSourceImpl(aislesApi, dispatcherProvider);
  }

  @Override
  public AislesRemoteDataSourceImpl get() {
    return create(apiProvider.get(), mapperProvider.get());
  }
}
