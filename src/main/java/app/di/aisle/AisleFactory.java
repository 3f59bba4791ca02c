package app.di.aisle;

import br.com.miretec.groceries.aisle.data.api.AislesApi;

import dispatchers.DispatcherProvider;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new AislesRemoteDataSourceImpl per get() from the API and the DispatcherProvider.
 */
public final class AisleFactory implements e_2<AislesRemoteDataSourceImpl> {
  private final a_2<AislesApi> apiProvider;

  /**
   * Despite its name, mapperProvider supplies the DispatcherProvider.
   */
  private final a_2<DispatcherProvider> mapperProvider;

  public AisleFactory(a_2<AislesApi> apiProvider,
      a_2<DispatcherProvider> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static AisleFactory of(a_2<AislesApi> apiProvider,
      a_2<DispatcherProvider> mapperProvider) {
    return new AisleFactory(apiProvider, mapperProvider);
  }

  /**
   * Order is API first, dispatchers second, matching the repository constructor.
   */
  public static AislesRemoteDataSourceImpl create(AislesApi aislesApi,
      DispatcherProvider dispatcherProvider) {
    return new AislesRemoteDataSourceImpl(aislesApi, dispatcherProvider);
  }

  @Override
  public AislesRemoteDataSourceImpl get() {
    return create(apiProvider.get(), mapperProvider.get());
  }
}
