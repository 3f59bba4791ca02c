/*
 * Builds CatalogItemApiRemoteDataSource for Dagger from a RestaurantItemMenuApi, a
 * CatalogItemGridService, a CatalogItemMapperImpl and a DispatcherProvider. get() resolves every
 * provider anew on each call and forwards the values, in constructor order, through newInstance.
 * create() only wraps the providers without resolving them.
 */
package br.com.miretec.catalogitem.impl.data.remote;

public final class CatalogItemRemoteSourceFactory implements dagger.internal.Factory<CatalogItemApiRemoteDataSource> {
  private final javax.inject.Provider<app.restaurant.menu.RestaurantItemMenuApi> uiProvider;

  private final javax.inject.Provider<CatalogItemGridService> dataSourceProvider;

  private final javax.inject.Provider<CatalogItemMapperImpl> mapperProvider;

  private final javax.inject.Provider<dispatchers.DispatcherProvider> dependencyProvider;

  /**
   * Field names do not follow the provided types; uiProvider, for instance, yields the menu API.
   * The wiring is fixed by position and type alone.
   */
  public CatalogItemRemoteSourceFactory(javax.inject.Provider<app.restaurant.menu.RestaurantItemMenuApi> uiProvider,
      javax.inject.Provider<CatalogItemGridService> dataSourceProvider,
      javax.inject.Provider<CatalogItemMapperImpl> mapperProvider,
      javax.inject.Provider<dispatchers.DispatcherProvider> dependencyProvider) {
    this.uiProvider = uiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CatalogItemApiRemoteDataSource get() {
    // Arguments are passed by position. Because the four types all differ, swapping two would fail
    // to compile, but the order must still track the data source constructor.
    return newInstance(uiProvider.get(), dataSourceProvider.get(), mapperProvider.get(), dependencyProvider.get());
  }

  public static CatalogItemRemoteSourceFactory create(
      javax.inject.Provider<app.restaurant.menu.RestaurantItemMenuApi> uiProvider,
      javax.inject.Provider<CatalogItemGridService> dataSourceProvider,
      javax.inject.Provider<CatalogItemMapperImpl> mapperProvider,
      javax.inject.Provider<dispatchers.DispatcherProvider> dependencyProvider) {
    return new CatalogItemRemoteSourceFactory(uiProvider, dataSourceProvider, mapperProvider, dependencyProvider);
  }

  public static CatalogItemApiRemoteDataSource newInstance(
      app.restaurant.menu.RestaurantItemMenuApi ui, CatalogItemGridService dataSource,
      CatalogItemMapperImpl mapper, dispatchers.DispatcherProvider dependency) {
    return new CatalogItemApiRemoteDataSource(ui, dataSource, mapper, dependency);
  }
}
