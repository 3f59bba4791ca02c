package checkout.bridanix;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import injection.Factory;

import provider.Provider2;

/**
 * Factory for SetBridaNixItemsUseCase, built from a checkout mediator and an events registry
 * on every get().
 */
public final class ZoneRepositoryFactory implements Factory<SetBridaNixItemsUseCase> {
  private final Provider2<CheckoutUpdateMediator> localSource;

  private final Provider2<EventsRouterRegistry> remoteSource;

  public ZoneRepositoryFactory(Provider2<CheckoutUpdateMediator> localSource, Provider2<EventsRouterRegistry> remoteSource) {
    this.localSource = localSource;
    this.remoteSource = remoteSource;
  }

  public static ZoneRepositoryFactory create(Provider2<CheckoutUpdateMediator> localSource,
      Provider2<EventsRouterRegistry> remoteSource) {
    return new ZoneRepositoryFactory(localSource, remoteSource);
  }

  public static SetBridaNixItemsUseCase provide(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry) {
    return new SetBridaNixItemsUseCase(checkoutUpdateMediator, eventsRouterRegistry);
  }

  @Override
  public SetBridaNixItemsUseCase get() {
    // The mediator must be passed first and the registry second, matching the constructor; the
    // field names do not describe these types.
    return provide(this.localSource.get(), this.remoteSource.get());
  }
}
