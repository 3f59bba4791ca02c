/*
 * Builds an AppDeepLinkRepository from nine providers, one for each constructor argument. The
 * constructor or create() stores the providers. Each get() then asks every provider for a value,
 * in the order the repository's constructor expects, and passes the values straight in. The
 * factory keeps no repository instance, so whether repeated get() calls share collaborators
 * depends only on the providers passed in.
 */
package br.com.miretec.core.deeplink.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.discovery.business.DiscoveryRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.search.business.FilterRepository;
import br.com.miretec.wallet.business.WalletBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so building the factory fetches no dependency;
 * nothing is resolved until get() runs.
 */
public final class AppDeepLinkRepository_Factory implements Factory<AppDeepLinkRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<WalletBusiness> walletBusinessProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores each provider unchanged and checks none of them for null, so a null provider only
   * surfaces later, when get() calls it.
   */
  public AppDeepLinkRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<WalletBusiness> walletBusinessProvider,
      Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.walletBusinessProvider = walletBusinessProvider;
    this.bagProvider = bagProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AppDeepLinkRepository get() {
    // Argument order must match the AppDeepLinkRepository constructor: executors, restaurant,
    // menu, order, discovery, filter, wallet, bag, session. Each provider is called once per
    // get(), so a provider that creates new objects gives every repository a fresh set.
    return new AppDeepLinkRepository(
        appExecutorsProvider.get(),
        restaurantRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        discoveryRepositoryProvider.get(),
        filterRepositoryProvider.get(),
        walletBusinessProvider.get(),
        bagProvider.get(),
        sessionRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor and adds no caching, so two calls give two
   * independent factories.
   */
  public static AppDeepLinkRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<WalletBusiness> walletBusinessProvider,
      Provider<Bag> bagProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AppDeepLinkRepository_Factory(
        appExecutorsProvider,
        restaurantRepositoryProvider,
        menuRepositoryProvider,
        orderRepositoryProvider,
        discoveryRepositoryProvider,
        filterRepositoryProvider,
        walletBusinessProvider,
        bagProvider,
        sessionRepositoryProvider);
  }
}
