/*
 * Assembles AppSessionRepository from thirteen dependencies: executors, the session manager,
 * address and order DAOs, the restaurant service, the bag, both favorites stores, usage data, two
 * event-tracking use cases, analytics and campaign storage. Each is held as a Provider and
 * resolved only when get() runs, so building the factory touches none of them. The field order,
 * the constructor, create() and get() must stay aligned, because the repository constructor
 * receives the values positionally.
 */
package br.com.miretec.core.session.repository;

import br.com.miretec.address.legacy.data.AddressDao;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.checkout.data.CampaignStorage;
import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.events.AppsFlyerUseCases;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.session.data.AppFavoriteStorage;
import br.com.miretec.core.session.data.OldAppFavoritesStorage;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.core.usage.business.UsageRepository;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSessionRepository_Factory implements Factory<AppSessionRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AddressDao> addressDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<OldAppFavoritesStorage> oldAppFavoritesStorageProvider;

  private final Provider<AppFavoriteStorage> appFavoritesStorageProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  /**
   * Despite its name, this field holds a Provider<FasterAnalyticsProvider>. Its value goes in as
   * the tenth repository argument, after usage data and before the AppsFlyer use cases.
   */
  private final Provider<FasterAnalyticsProvider> localyticsUseCasesProvider;

  private final Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CampaignStorage> campaignStorageProvider;

  /**
   * Only stores the thirteen providers and calls none of them, so a provider whose own
   * dependencies are not yet ready causes no failure here.
   */
  public AppSessionRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AddressDao> addressDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<RestaurantService> restaurantServiceProvider,
      Provider<Bag> bagProvider, Provider<OldAppFavoritesStorage> oldAppFavoritesStorageProvider,
      Provider<AppFavoriteStorage> appFavoritesStorageProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CampaignStorage> campaignStorageProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.restaurantServiceProvider = restaurantServiceProvider;
    this.bagProvider = bagProvider;
    // The old and new favorites stores are separate types, so mixing them up fails to compile.
    // That holds for every argument of this constructor, since no two share a type.
    this.oldAppFavoritesStorageProvider = oldAppFavoritesStorageProvider;
    this.appFavoritesStorageProvider = appFavoritesStorageProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.localyticsUseCasesProvider = localyticsUseCasesProvider;
    this.appsFlyerUseCasesProvider = appsFlyerUseCasesProvider;
    this.analyticsProvider = analyticsProvider;
    this.campaignStorageProvider = campaignStorageProvider;
  }

  @Override
  public AppSessionRepository get() {
    // Builds a new repository on every call. Java evaluates arguments left to right, so the
    // providers are queried in declaration order, from executors through campaign storage. An
    // exception from any provider stops construction before later providers are queried, and no
    // repository is returned.
    return new AppSessionRepository(appExecutorsProvider.get(), sessionManagerProvider.get(),
        addressDaoProvider.get(), orderDaoProvider.get(), restaurantServiceProvider.get(),
        bagProvider.get(), oldAppFavoritesStorageProvider.get(), appFavoritesStorageProvider.get(),
        usageRepositoryProvider.get(), localyticsUseCasesProvider.get(),
        appsFlyerUseCasesProvider.get(), analyticsProvider.get(), campaignStorageProvider.get());
  }

  /**
   * Static entry point taking the same thirteen providers in the same order and returning a new
   * factory. It adds no checks of its own, so a null provider fails only when get() first calls
   * it.
   */
  public static AppSessionRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AddressDao> addressDaoProvider,
      Provider<OrderDao> orderDaoProvider, Provider<RestaurantService> restaurantServiceProvider,
      Provider<Bag> bagProvider, Provider<OldAppFavoritesStorage> oldAppFavoritesStorageProvider,
      Provider<AppFavoriteStorage> appFavoritesStorageProvider,
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<FasterAnalyticsProvider> localyticsUseCasesProvider,
      Provider<AppsFlyerUseCases> appsFlyerUseCasesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CampaignStorage> campaignStorageProvider) {
    // Passes the arguments straight through, so create() and the constructor stay interchangeable
    // as long as their parameter lists match.
    return new AppSessionRepository_Factory(appExecutorsProvider, sessionManagerProvider,
        addressDaoProvider, orderDaoProvider, restaurantServiceProvider, bagProvider,
        oldAppFavoritesStorageProvider, appFavoritesStorageProvider, usageRepositoryProvider,
        localyticsUseCasesProvider, appsFlyerUseCasesProvider, analyticsProvider, campaignStorageProvider);
  }
}
