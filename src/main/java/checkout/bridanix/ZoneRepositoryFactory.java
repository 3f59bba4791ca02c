/*
 * Builds a SetBridaNixItemsUseCase from a CheckoutUpdateMediator and an EventsRouterRegistry. The
 * factory holds only their providers and passes the resolved values to the constructor each time.
 */
package checkout.bridanix;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for SetBridaNixItemsUseCase, built from a checkout mediator and an events registry
 * on every get().
 */
public final class ZoneRepositoryFactory implements Factory<SetBridaNixItemsUseCase> {
  /**
   * Supplies the mediator, which the use case constructor takes first.
   */
  private final Provider<CheckoutUpdateMediator> localSource;

  /**
   * Supplies the registry, which the use case constructor takes second.
   */
  private final Provider<EventsRouterRegistry> remoteSource;

  public ZoneRepositoryFactory(Provider<CheckoutUpdateMediator> localSource, Provider<EventsRouterRegistry> remoteSource) {
    this.localSource = localSource;
    this.remoteSource = remoteSource;
  }

  public static ZoneRepositoryFactory create(Provider<CheckoutUpdateMediator> localSource,
      Provider<EventsRouterRegistry> remoteSource) {
    return new ZoneRepositoryFactory(localSource, remoteSource);
  }

  /**
   * Constructs with new, which cannot yield null, so no Preconditions check is applied; argument
   * order matches the constructor, mediator then registry.
   */
  public static SetBridaNixItemsUseCase provide(CheckoutUpdateMediator checkoutUpdateMediator, EventsRouterRegistry eventsRouterRegistry) {
    return new SetBridaNixItemsUseCase(checkoutUpdateMediator, eventsRouterRegistry);
  }

  @Override
  public SetBridaNixItemsUseCase get() {
    // Java evaluates the arguments left to right, so the mediator provider is resolved before the
    // registry provider.
    return provide(this.localSource.get(), this.remoteSource.get());
  }
}
