package br.com.miretec.catalogitem.impl.data.remote;

import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi;

/**
 * Factory for CatalogItemFallbackServiceDataSource with seven dependencies. The field names do not describe their
 * types; the declared provider type of each field is what decides the wiring.
 */
public final class CatalogItemRepositoryFactory implements injection.Factory<CatalogItemFallbackServiceDataSource> {
  private final providers.Provider2<app.ui.Clock2> configProvider;

  private final providers.Provider2<menu.MenuItemMapper> sessionProvider;

  private final providers.Provider2<CatalogItemFallbackApi> fallbackApiProvider;

  private final providers.Provider2<app.menu.mapper.MenuCategoryFilter> cartProvider;

  private final providers.Provider2<app.menu.mapper.ItemLocator> dishProvider;

  private final providers.Provider2<app.account.di.BackendErrorLogger> trackerProvider;

  private final providers.Provider2<app.merchant.flags.MerchantFlags> resourceProvider;

  public CatalogItemRepositoryFactory(providers.Provider2<app.ui.Clock2> configProvider,
      providers.Provider2<menu.MenuItemMapper> sessionProvider,
      providers.Provider2<CatalogItemFallbackApi> fallbackApiProvider,
      providers.Provider2<app.menu.mapper.MenuCategoryFilter> cartProvider,
      providers.Provider2<app.menu.mapper.ItemLocator> dishProvider,
      providers.Provider2<app.account.di.BackendErrorLogger> trackerProvider,
      providers.Provider2<app.merchant.flags.MerchantFlags> resourceProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.fallbackApiProvider = fallbackApiProvider;
    this.cartProvider = cartProvider;
    this.dishProvider = dishProvider;
    this.trackerProvider = trackerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CatalogItemFallbackServiceDataSource get() {
    // All seven providers are resolved on every call, in constructor order. Reordering these
    // arguments would silently swap dependencies only if their types were the same, and here every
    // type differs.
    return newInstance(configProvider.get(), sessionProvider.get(), fallbackApiProvider.get(), cartProvider.get(), dishProvider.get(), trackerProvider.get(), resourceProvider.get());
  }

  public static CatalogItemRepositoryFactory create(
      providers.Provider2<app.ui.Clock2> configProvider,
      providers.Provider2<menu.MenuItemMapper> sessionProvider,
      providers.Provider2<CatalogItemFallbackApi> fallbackApiProvider,
      providers.Provider2<app.menu.mapper.MenuCategoryFilter> cartProvider,
      providers.Provider2<app.menu.mapper.ItemLocator> dishProvider,
      providers.Provider2<app.account.di.BackendErrorLogger> trackerProvider,
      providers.Provider2<app.merchant.flags.MerchantFlags> resourceProvider) {
    return new CatalogItemRepositoryFactory(configProvider, sessionProvider, fallbackApiProvider, cartProvider, dishProvider, trackerProvider, resourceProvider);
  }

  /**
   * The parameter order mirrors the CatalogItemFallbackServiceDataSource constructor. Any change to that
   * constructor must be matched here and in create().
   */
  public static CatalogItemFallbackServiceDataSource newInstance(app.ui.Clock2 config,
      menu.MenuItemMapper session, CatalogItemFallbackApi fallbackApi,
      app.menu.mapper.MenuCategoryFilter cart, app.menu.mapper.ItemLocator dish,
      app.account.di.BackendErrorLogger tracker, app.merchant.flags.MerchantFlags resource) {
    return new CatalogItemFallbackServiceDataSource(config, session, fallbackApi, cart, dish, tracker, resource);
  }
}
