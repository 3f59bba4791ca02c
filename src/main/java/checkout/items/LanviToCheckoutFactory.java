/*
 * Builds LanviToCheckout from nine providers: a LanviToConfigProvider first, then the mediator,
 * tracker, events registry, session repository, model mapper, cart factory, feature-flag contract
 * and GetLastPixPendingOrderUseCase. The constructor or create stores them. get() resolves each
 * once, in that order, and hands the results to newInstance, which calls the LanviToCheckout
 * constructor. Every get() therefore returns a separate LanviToCheckout, and nothing is cached
 * between calls.
 */
package checkout.items;

import app.cart.analytics2.CartTracker;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.dr.di.LanviToConfigProvider;
import app.events2.EventsRouterRegistry;
import app.mapping5.ModelMapper;
import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.GetLastPixPendingOrderUseCase;
import address3.SessionRepository2;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds LanviToCheckout; its wiring matches the groceries and standard variants except for
 * the config provider, so keep all three in step when adding a shared dependency.
 */
public final class LanviToCheckoutFactory implements Factory<LanviToCheckout> {
  /**
   * Supplies the LanviToConfigProvider passed as the first constructor argument of
   * LanviToCheckout.
   */
  private final Provider<LanviToConfigProvider> lanviToConfigProvider;

  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<CartTracker> cartTracker;

  private final Provider<EventsRouterRegistry> eventsRouterRegistry;

  private final Provider<SessionRepository2> sessionRepository;

  private final Provider<ModelMapper> modelMapper;

  /**
   * Written with its fully qualified name, checkout.factory.CartFactory, which is the same type
   * the groceries and standard factories import.
   */
  private final Provider<checkout.factory.CartFactory> cartFactory;

  private final Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract;

  private final Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase;

  public LanviToCheckoutFactory(Provider<LanviToConfigProvider> lanviToConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<checkout.factory.CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    // Providers are stored as received and none is checked for null, so a missing one only shows
    // up as a NullPointerException on the first get().
    this.lanviToConfigProvider = lanviToConfigProvider;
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
  public LanviToCheckout get() {
    // Arguments are evaluated left to right, so lanviToConfigProvider is asked first and
    // getLastPixPendingOrderUseCase last. An exception from any provider stops the rest, and no
    // LanviToCheckout is made. Three get() calls mean twenty-seven provider lookups.
    return newInstance(
        lanviToConfigProvider.get(),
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
   * Static counterpart of the constructor with identical parameter order; each call makes a new
   * factory rather than returning a shared one.
   */
  public static LanviToCheckoutFactory create(
      Provider<LanviToConfigProvider> lanviToConfigProvider,
      Provider<CheckoutUpdateMediator> checkoutMediator, Provider<CartTracker> cartTracker,
      Provider<EventsRouterRegistry> eventsRouterRegistry,
      Provider<SessionRepository2> sessionRepository, Provider<ModelMapper> modelMapper,
      Provider<checkout.factory.CartFactory> cartFactory,
      Provider<DefaultFeatureFlagCheckContract> featureFlagCheckContract,
      Provider<GetLastPixPendingOrderUseCase> getLastPixPendingOrderUseCase) {
    return new LanviToCheckoutFactory(lanviToConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }

  /**
   * Argument order must follow the LanviToCheckout constructor; distinct types make a
   * mismatch a compile error.
   */
  public static LanviToCheckout newInstance(
      LanviToConfigProvider lanviToConfigProvider,
      CheckoutUpdateMediator checkoutMediator, CartTracker cartTracker,
      EventsRouterRegistry eventsRouterRegistry, SessionRepository2 sessionRepository,
      ModelMapper modelMapper, checkout.factory.CartFactory cartFactory,
      DefaultFeatureFlagCheckContract featureFlagCheckContract,
      GetLastPixPendingOrderUseCase getLastPixPendingOrderUseCase) {
    return new LanviToCheckout(lanviToConfigProvider, checkoutMediator, cartTracker, eventsRouterRegistry, sessionRepository, modelMapper, cartFactory, featureFlagCheckContract, getLastPixPendingOrderUseCase);
  }
}
