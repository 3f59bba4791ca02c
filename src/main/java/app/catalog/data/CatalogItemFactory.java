/*
 * Dagger factory that builds a CatalogItemDatabaseDataSource from a MenuDao, a MenuItemModelMapper
 * and a DispatcherProvider, each taken from its own Provider. get() asks all three providers on
 * every call and passes the results to newInstance, so each call yields a new data source.
 * create() only wraps the providers.
 */
package app.catalog.data;

import app.database.dao.MenuDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import br.com.miretec.catalogitem.impl.data.remote.MenuItemModelMapper;
import dispatchers.DispatcherProvider;

public final class CatalogItemFactory implements Factory<CatalogItemDatabaseDataSource> {
  private final Provider<MenuDao> repositoryProvider;

  private final Provider<MenuItemModelMapper> remoteSourceProvider;

  private final Provider<DispatcherProvider> trackerProvider;

  public CatalogItemFactory(Provider<MenuDao> repositoryProvider,
      Provider<MenuItemModelMapper> remoteSourceProvider,
      Provider<DispatcherProvider> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CatalogItemDatabaseDataSource get() {
    return newInstance(repositoryProvider.get(), remoteSourceProvider.get(), trackerProvider.get());
  }

  public static CatalogItemFactory create(Provider<MenuDao> repositoryProvider,
      Provider<MenuItemModelMapper> remoteSourceProvider,
      Provider<DispatcherProvider> trackerProvider) {
    return new CatalogItemFactory(repositoryProvider, remoteSourceProvider, trackerProvider);
  }

  /**
   * Arguments are passed in constructor order: dao, mapper, then dispatcher provider.
   */
  public static CatalogItemDatabaseDataSource newInstance(MenuDao repository,
      MenuItemModelMapper remoteSource, DispatcherProvider tracker) {
    return new CatalogItemDatabaseDataSource(repository, remoteSource, tracker);
  }
}
