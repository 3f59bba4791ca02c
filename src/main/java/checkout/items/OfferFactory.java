package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.dr.di.StandardConfigProvider;
import app.events2.EventsRouterRegistry;
import app.mapping5.ModelMapper;
import checkout.factory.CartFactory;
import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.GetLastPixPendingOrderUseCase;
import address3.SessionRepository2;

import y63.a_2;
import z53.e_2;

/**
 * Builds StandardCheckout; same dependency set as the groceries and quick-commerce factories
 * except for StandardConfigProvider.
 */
public final class OfferFactory implements e_2<StandardCheckout> {
  private final a_2<StandardConfigProvider> standardConfigProvider;

  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<CartTracker> cartTracker;

  private final a_2<EventsRouterRegistry> eventsRouterRegistry;

  private final a_2<SessionRepository2> sessionRepository;

  private final a_2<ModelMapper> modelMapper;

  private final a_2<CartFactory> cartFactory;

  private final a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract;

  private final a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase;

  public OfferFactory(a_2<StandardConfigProvider> standardConfigProvider,
      a_2<CheckoutUpdateMediator> checkoutMediator, a_2<CartTracker> cartTracker,
      a_2<EventsRouterRegistry> eventsRouterRegistry,
      a_2<SessionRepository2> sessionRepository, a_2<ModelMapper> modelMapper,
      a_2<CartFactory> cartFactory,
      a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    // Providers are stored unresolved until get().
    this.standardConfigProvider = standardConfigProvider;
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
  public StandardCheckout get() {
    // Resolves all nine providers on every call and returns a new StandardCheckout.
    return newInstance(
        standardConfigProvider.get(),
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
  public static OfferFactory create(
      a_2<StandardConfigProvider> standardConfigProvider,
      a_2<CheckoutUpdateMediator> checkoutMediator, a_2<CartTracker> cartTracker,
      a_2<EventsRouterRegistry> eventsRouterRegistry,
      a_2<SessionRepository2> sessionRepository, a_2<ModelMapper> modelMapper,
      a_2<CartFactory> cartFactory,
      a_2<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      a_2<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    return new OfferFactory(standardConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }

  /**
   * Argument order must follow the StandardCheckout constructor; a type mismatch fails at compile
   * time.
   */
  public static StandardCheckout newInstance(StandardConfigProvider standardConfigProvider,
      CheckoutUpdateMediator checkoutMediator, CartTracker cartTracker,
      EventsRouterRegistry eventsRouterRegistry, SessionRepository2 sessionRepository,
      ModelMapper modelMapper, CartFactory cartFactory,
      DefaultFeatureFlagCheckContract featureFlagCheckContract,
      GetLastPixPendingOrderUseCase getLastPixPendingOrderUseCase) {
    return new StandardCheckout(standardConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }
}
