/*
 * Builds ContextActionCardViewModel instances from nine dependencies: session, bag, configuration,
 * event tracking, restaurant data, usage and the pre-home restaurant list. The factory holds one
 * provider per constructor argument. get resolves all nine and calls the constructor, and create
 * is a static shortcut for this factory's constructor. Nothing is cached here, so how long a view
 * model lives is up to whoever calls get.
 */
package br.com.miretec.context.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.ContextEventsUseCases;
import br.com.miretec.core.events.PreHomeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.core.usage.business.UsageRepository;
import br.com.miretec.prehome.view.business.RestaurantListPreHomeBusiness;
import br.com.miretec.restaurant.business.RestaurantBusiness;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextActionCardViewModel_Factory implements Factory<ContextActionCardViewModel> {
  /**
   * There is one field per view-model dependency, kept as a provider rather than a value so that
   * each get sees the current result of the binding.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ContextEventsUseCases> contextEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<RestaurantBusiness> restaurantBusinessProvider;

  private final Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider;

  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<RestaurantListPreHomeBusiness> restaurantListPreHomeBusinessProvider;

  /**
   * Stores the nine providers without calling any of them. The argument order follows the view
   * model's constructor, and create passes them through unchanged.
   */
  public ContextActionCardViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider, Provider<Bag> bagProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ContextEventsUseCases> contextEventsUseCasesProvider, Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider, Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider, Provider<UsageRepository> usageRepositoryProvider, Provider<RestaurantListPreHomeBusiness> restaurantListPreHomeBusinessProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bagProvider = bagProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.contextEventsUseCasesProvider = contextEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.restaurantBusinessProvider = restaurantBusinessProvider;
    this.preHomeEventsUseCasesProvider = preHomeEventsUseCasesProvider;
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.restaurantListPreHomeBusinessProvider = restaurantListPreHomeBusinessProvider;
  }

  /**
   * Returns a new view model on every call, never a cached one. Two calls give two distinct
   * objects, though they may hold the same repositories if those providers are scoped. The
   * arguments are resolved left to right, so a provider that throws stops construction before the
   * later ones are asked.
   */
  @Override
  public ContextActionCardViewModel get() {
    return new ContextActionCardViewModel(sessionRepositoryProvider.get(), bagProvider.get(), configurationRepositoryProvider.get(), contextEventsUseCasesProvider.get(), checkoutEventsUseCasesProvider.get(), restaurantBusinessProvider.get(), preHomeEventsUseCasesProvider.get(), usageRepositoryProvider.get(), restaurantListPreHomeBusinessProvider.get());
  }

  /**
   * Static equivalent of the constructor: it adds no checks and keeps the same nine-argument
   * order.
   */
  public static ContextActionCardViewModel_Factory create(Provider<SessionRepository> sessionRepositoryProvider, Provider<Bag> bagProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ContextEventsUseCases> contextEventsUseCasesProvider, Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider, Provider<RestaurantBusiness> restaurantBusinessProvider, Provider<PreHomeEventsUseCases> preHomeEventsUseCasesProvider, Provider<UsageRepository> usageRepositoryProvider, Provider<RestaurantListPreHomeBusiness> restaurantListPreHomeBusinessProvider) {
    return new ContextActionCardViewModel_Factory(sessionRepositoryProvider, bagProvider, configurationRepositoryProvider, contextEventsUseCasesProvider, checkoutEventsUseCasesProvider, restaurantBusinessProvider, preHomeEventsUseCasesProvider, usageRepositoryProvider, restaurantListPreHomeBusinessProvider);
  }
}
