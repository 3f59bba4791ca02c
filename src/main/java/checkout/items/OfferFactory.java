/*
 * Builds StandardCheckout from nine providers: a StandardConfigProvider followed by the same eight
 * dependencies the groceries and LanviTo checkout factories take, in the same order. The
 * constructor or create stores the providers. get() resolves all nine and passes them to
 * newInstance, which calls the StandardCheckout constructor. Nothing is cached, so each get()
 * produces a new StandardCheckout, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfferFactory implements Factory<StandardCheckout> {
  /**
   * Supplies the StandardConfigProvider, the one argument that sets this factory apart from its
   * two siblings; it is resolved first on every get().
   */
  private final Provider<StandardConfigProvider> standardConfigProvider;

  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> cartTracker;

  private final Provider<EventsRouterRegistry> eventsRouterRegistry;

  private final Provider<SessionRepository2> sessionRepository;

  private final Provider<ModelMapper> modelMapper;

  private final Provider<CartFactory> cartFactory;

  private final Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract;

  private final Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase;

  public OfferFactory(Provider<StandardConfigProvider> standardConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    // No null checks are made; a null provider surfaces as a NullPointerException when get() calls
    // it, not here.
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
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // cartFactory, the seventh, throws, six lookups have already run and the last two are skipped.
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
   * Mirrors the constructor parameter for parameter and returns a new factory on each call.
   */
  public static OfferFactory create(
      Provider<StandardConfigProvider> standardConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    return new OfferFactory(standardConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }

  public static StandardCheckout newInstance(StandardConfigProvider standardConfigProvider,
      CheckoutUpdateMediator checkoutMediator, CartTracker cartTracker,
      EventsRouterRegistry eventsRouterRegistry, SessionRepository2 sessionRepository,
      ModelMapper modelMapper, CartFactory cartFactory,
      DefaultFeatureFlagCheckContract featureFlagCheckContract,
      GetLastPixPendingOrderUseCase getLastPixPendingOrderUseCase) {
    // Each parameter type is distinct, so any reordering against the StandardCheckout constructor
    // is rejected at compile time.
    return new StandardCheckout(standardConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }
}
