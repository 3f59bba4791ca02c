/*
 * Assembles a MerchantMenuDefaultRepository from five collaborators: a local menu data source, a
 * remote menu data source, two mappers and a remote config service. Dagger hands the providers to
 * create. Each get then reads every provider and forwards the values to newInstance in constructor
 * order. newInstance builds a new repository per call. When rewiring, match providers to arguments
 * by their types, not their field names.
 */
package app.merchant.menu2;

import app.binding.providers.GroceriesRemoteConfigService;
import app.catalog.mapper.CatalogItemListMapper;
import app.catalog.mapper.MenuItemModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import merchant.cache.MenuDataSource;
import merchantmenu.MerchantMenuRemoteDataSource;

public final class ComponentFactory implements Factory<MerchantMenuDefaultRepository> {
  /**
   * Supplies the MenuDataSource, which is the first constructor argument.
   */
  private final Provider<MenuDataSource> repositoryProvider;

  private final Provider<MerchantMenuRemoteDataSource> clientProvider;

  /**
   * handlerProvider carries the MenuItemModelMapper, and cacheProvider below carries the
   * CatalogItemListMapper.
   */
  private final Provider<MenuItemModelMapper> handlerProvider;

  private final Provider<CatalogItemListMapper> cacheProvider;

  /**
   * sessionProvider carries the GroceriesRemoteConfigService, which is the last constructor
   * argument.
   */
  private final Provider<GroceriesRemoteConfigService> sessionProvider;

  public ComponentFactory(Provider<MenuDataSource> repositoryProvider,
      Provider<MerchantMenuRemoteDataSource> clientProvider,
      Provider<MenuItemModelMapper> handlerProvider,
      Provider<CatalogItemListMapper> cacheProvider,
      Provider<GroceriesRemoteConfigService> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.handlerProvider = handlerProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ComponentFactory create(Provider<MenuDataSource> repositoryProvider,
      Provider<MerchantMenuRemoteDataSource> clientProvider,
      Provider<MenuItemModelMapper> handlerProvider,
      Provider<CatalogItemListMapper> cacheProvider,
      Provider<GroceriesRemoteConfigService> sessionProvider) {
    return new ComponentFactory(repositoryProvider, clientProvider, handlerProvider, cacheProvider, sessionProvider);
  }

  public static MerchantMenuDefaultRepository newInstance(MenuDataSource menuDataSource,
      MerchantMenuRemoteDataSource merchantMenuRemoteDataSource,
      MenuItemModelMapper menuItemModelMapper, CatalogItemListMapper catalogItemListMapper,
      GroceriesRemoteConfigService groceriesRemoteConfigService) {
    // The arguments go straight to the constructor in the order received. newInstance itself keeps
    // no reference to them.
    return new MerchantMenuDefaultRepository(menuDataSource, merchantMenuRemoteDataSource, menuItemModelMapper, catalogItemListMapper, groceriesRemoteConfigService);
  }

  @Override
  public MerchantMenuDefaultRepository get() {
    // Java evaluates these reads left to right, one read per provider per get. If any provider
    // throws, no repository is built for that call.
    return newInstance(repositoryProvider.get(), clientProvider.get(), handlerProvider.get(), cacheProvider.get(), sessionProvider.get());
  }
}
