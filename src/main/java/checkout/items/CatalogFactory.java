/*
 * Builds GroceriesCheckout from nine injected providers. The constructor or create stores them,
 * and get() resolves all nine in declaration order and passes the results to newInstance.
 * newInstance calls the GroceriesCheckout constructor with the same order. No result is cached, so
 * every get() returns a new GroceriesCheckout, and callers that already hold the nine dependencies
 * can call newInstance directly and skip the providers.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.dr.di.GroceriesConfigProvider;
import app.events2.EventsRouterRegistry;
import app.mapping5.ModelMapper;
import checkout.factory.CartFactory;
import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.GetLastPixPendingOrderUseCase;
import address3.SessionRepository2;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds GroceriesCheckout; it shares eight of its nine dependencies with
 * LanviToCheckoutFactory and OfferFactory, differing only in the first config provider.
 */
public final class CatalogFactory implements Factory<GroceriesCheckout> {
  /**
   * Resolved first on every get(), before any of the eight shared dependencies.
   */
  private final Provider<GroceriesConfigProvider> groceriesConfigProvider;

  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> cartTracker;

  private final Provider<EventsRouterRegistry> eventsRouterRegistry;

  private final Provider<SessionRepository2> sessionRepository;

  private final Provider<ModelMapper> modelMapper;

  private final Provider<CartFactory> cartFactory;

  private final Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract;

  private final Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase;

  public CatalogFactory(Provider<GroceriesConfigProvider> groceriesConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    // Providers are kept as given, with no null checks; a null provider fails, with a
    // NullPointerException, only when get() reaches it.
    this.groceriesConfigProvider = groceriesConfigProvider;
    this.checkoutMediator = checkoutMediator;
    this.cartTracker = cartTracker;
    this.eventsRouterRegistry = eventsRouterRegistry;
    this.sessionRepository = sessionRepository;
    this.modelMapper = modelMapper;
    this.cartFactory = cartFactory;
    this.featureFlagCheckContract = featureFlagCheckContract;
    this.getLastPixPendingOrderUseCase = getLastPixPendingOrderUseCase;
  }

  @Override
  public GroceriesCheckout get() {
    // Argument evaluation runs left to right, so the nine providers are asked in field order. If
    // the fifth, sessionRepository, throws, the first four have already been resolved and the last
    // four are never called. Two get() calls make eighteen provider lookups and two checkouts.
    return newInstance(
        groceriesConfigProvider.get(),
        checkoutMediator.get(),
        cartTracker.get(),
        eventsRouterRegistry.get(),
        sessionRepository.get(),
        modelMapper.get(),
        cartFactory.get(),
        featureFlagCheckContract.get(),
        getLastPixPendingOrderUseCase.get());
  }

  /**
   * Same parameters and order as the constructor; returns a new factory on each call.
   */
  public static CatalogFactory create(
      Provider<GroceriesConfigProvider> groceriesConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    return new CatalogFactory(groceriesConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }

  public static GroceriesCheckout newInstance(GroceriesConfigProvider groceriesConfigProvider,
      CheckoutUpdateMediator checkoutMediator, CartTracker cartTracker,
      EventsRouterRegistry eventsRouterRegistry, SessionRepository2 sessionRepository,
      ModelMapper modelMapper, CartFactory cartFactory,
      DefaultFeatureFlagCheckContract featureFlagCheckContract,
      GetLastPixPendingOrderUseCase getLastPixPendingOrderUseCase) {
    // Every parameter has a distinct type, so arguments passed out of the GroceriesCheckout
    // constructor's order fail to compile.
    return new GroceriesCheckout(groceriesConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }
}
