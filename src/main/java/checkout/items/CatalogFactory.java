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

import y63.a_2;
import z53.e_2;

/**
 * Builds GroceriesCheckout; it shares eight of its nine dependencies with
 * LanviToCheckoutFactory and OfferFactory, differing only in the first config provider.
 */
public final class CatalogFactory implements e_2<GroceriesCheckout> {
  private final a_2<GroceriesConfigProvider> groceriesConfigProvider;

  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> cartTracker;

  private final a_2<EventsRouterRegistry> eventsRouterRegistry;

  private final a_2<SessionRepository2> sessionRepository;

  private final a_2<ModelMapper> modelMapper;

  private final a_2<CartFactory> cartFactory;

  private final a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract;

  private final a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase;

  public CatalogFactory(a_2<GroceriesConfigProvider> groceriesConfigProvider,
      a_2<CheckoutUpdateMediator> checkoutMediator, a_2<CartTracker> cartTracker,
      a_2<EventsRouterRegistry> eventsRouterRegistry,
      a_2<SessionRepository2> sessionRepository, a_2<ModelMapper> modelMapper,
      a_2<CartFactory> cartFactory,
      a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    // Providers are stored unresolved, so constructing the factory creates none of the nine
    // dependencies.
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
    // Every get() resolves all nine providers and builds a new GroceriesCheckout; cost and side
    // effects follow each provider's scope.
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
   * Static creation path equivalent to the constructor.
   */
  public static CatalogFactory create(
      a_2<GroceriesConfigProvider> groceriesConfigProvider,
      a_2<CheckoutUpdateMediator> checkoutMediator, a_2<CartTracker> cartTracker,
      a_2<EventsRouterRegistry> eventsRouterRegistry,
      a_2<SessionRepository2> sessionRepository, a_2<ModelMapper> modelMapper,
      a_2<CartFactory> cartFactory,
      a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    return new CatalogFactory(groceriesConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }

  /**
   * Argument order must match the GroceriesCheckout constructor; all types differ, so an ordering
   * mistake fails to compile.
   */
  public static GroceriesCheckout newInstance(GroceriesConfigProvider groceriesConfigProvider,
      CheckoutUpdateMediator checkoutMediator, CartTracker cartTracker,
      EventsRouterRegistry eventsRouterRegistry, SessionRepository2 sessionRepository,
      ModelMapper modelMapper, CartFactory cartFactory,
      DefaultFeatureFlagCheckContract featureFlagCheckContract,
      GetLastPixPendingOrderUseCase getLastPixPendingOrderUseCase) {
    return new GroceriesCheckout(groceriesConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }
}
