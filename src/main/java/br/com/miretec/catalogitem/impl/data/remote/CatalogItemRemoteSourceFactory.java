package br.com.miretec.catalogitem.impl.data.remote;

/**
 * Dependency-injection factory for CatalogItemApiRemoteDataSource. It keeps providers rather than
 * instances, so each get() call resolves all four dependencies again and builds a new data source.
 */
public final class CatalogItemRemoteSourceFactory implements injection.Factory<CatalogItemApiRemoteDataSource> {
  private final providers.Provider2<app.restaurant.menu.RestaurantItemMenuApi> uiProvider;

  private final providers.Provider2<CatalogItemGridService> dataSourceProvider;

  private final providers.Provider2<CatalogItemMapperImpl> mapperProvider;

  private final providers.Provider2<dispatchers.DispatcherProvider> dependencyProvider;

  public CatalogItemRemoteSourceFactory(providers.Provider2<app.restaurant.menu.RestaurantItemMenuApi> uiProvider,
      providers.Provider2<CatalogItemGridService> dataSourceProvider,
      providers.Provider2<CatalogItemMapperImpl> mapperProvider,
      providers.Provider2<dispatchers.DispatcherProvider> dependencyProvider) {
    this.uiProvider = uiProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CatalogItemApiRemoteDataSource get() {
    // The arguments are passed in constructor order. Each provider is queried on every call, so
    // scoping is decided by the providers themselves and not by this factory.
    return newInstance(uiProvider.get(), dataSourceProvider.get(), mapperProvider.get(), dependencyProvider.get());
  }

  public static CatalogItemRemoteSourceFactory create(
      providers.Provider2<app.restaurant.menu.RestaurantItemMenuApi> uiProvider,
      providers.Provider2<CatalogItemGridService> dataSourceProvider,
      providers.Provider2<CatalogItemMapperImpl> mapperProvider,
      providers.Provider2<dispatchers.DispatcherProvider> dependencyProvider) {
    return new CatalogItemRemoteSourceFactory(uiProvider, dataSourceProvider, mapperProvider, dependencyProvider);
  }

  /**
   * Static entry point that constructs directly without providers. The argument order must match
   * the CatalogItemApiRemoteDataSource constructor.
   */
  public static CatalogItemApiRemoteDataSource newInstance(
      app.restaurant.menu.RestaurantItemMenuApi ui, CatalogItemGridService dataSource,
      CatalogItemMapperImpl mapper, dispatchers.DispatcherProvider dependency) {
    return new CatalogItemApiRemoteDataSource(ui, dataSource, mapper, dependency);
  }
}
