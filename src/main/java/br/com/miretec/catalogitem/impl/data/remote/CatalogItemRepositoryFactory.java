/*
 * Builds CatalogItemFallbackServiceDataSource for Dagger from a clock, a menu item mapper, the
 * fallback API, a category filter, an item locator, a backend error logger and merchant flags.
 * Each get() resolves every provider in declaration order and passes the results to newInstance,
 * which calls the data source constructor once, so every call yields a new instance. create() is
 * the static entry point that wraps the providers without resolving any of them.
 */
package br.com.miretec.catalogitem.impl.data.remote;

import br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi;

/**
 * Factory for CatalogItemFallbackServiceDataSource with seven dependencies. The field names do not describe their
 * types; the declared provider type of each field is what decides the wiring.
 */
public final class CatalogItemRepositoryFactory implements dagger.internal.Factory<CatalogItemFallbackServiceDataSource> {
  private final javax.inject.Provider<app.ui.Clock2> configProvider;

  private final javax.inject.Provider<menu.MenuItemMapper> sessionProvider;

  private final javax.inject.Provider<CatalogItemFallbackApi> fallbackApiProvider;

  private final javax.inject.Provider<app.menu.mapper.MenuCategoryFilter> cartProvider;

  private final javax.inject.Provider<app.menu.mapper.ItemLocator> dishProvider;

  private final javax.inject.Provider<app.account.di.BackendErrorLogger> trackerProvider;

  private final javax.inject.Provider<app.merchant.flags.MerchantFlags> resourceProvider;

  /**
   * The constructor only stores the providers and invokes none of them, so a provider with a
   * costly or failing binding first has an effect at get().
   */
  public CatalogItemRepositoryFactory(javax.inject.Provider<app.ui.Clock2> configProvider,
      javax.inject.Provider<menu.MenuItemMapper> sessionProvider,
      javax.inject.Provider<CatalogItemFallbackApi> fallbackApiProvider,
      javax.inject.Provider<app.menu.mapper.MenuCategoryFilter> cartProvider,
      javax.inject.Provider<app.menu.mapper.ItemLocator> dishProvider,
      javax.inject.Provider<app.account.di.BackendErrorLogger> trackerProvider,
      javax.inject.Provider<app.merchant.flags.MerchantFlags> resourceProvider) {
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
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called.
    return newInstance(configProvider.get(), sessionProvider.get(), fallbackApiProvider.get(), cartProvider.get(), dishProvider.get(), trackerProvider.get(), resourceProvider.get());
  }

  public static CatalogItemRepositoryFactory create(
      javax.inject.Provider<app.ui.Clock2> configProvider,
      javax.inject.Provider<menu.MenuItemMapper> sessionProvider,
      javax.inject.Provider<CatalogItemFallbackApi> fallbackApiProvider,
      javax.inject.Provider<app.menu.mapper.MenuCategoryFilter> cartProvider,
      javax.inject.Provider<app.menu.mapper.ItemLocator> dishProvider,
      javax.inject.Provider<app.account.di.BackendErrorLogger> trackerProvider,
      javax.inject.Provider<app.merchant.flags.MerchantFlags> resourceProvider) {
    // Returns a new factory on every call; unlike the dependency-free factories in this package,
    // there is no shared instance.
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
    // Nothing is checked for null here; whatever each provider returned is handed straight to the
    // constructor.
    return new CatalogItemFallbackServiceDataSource(config, session, fallbackApi, cart, dish, tracker, resource);
  }
}
