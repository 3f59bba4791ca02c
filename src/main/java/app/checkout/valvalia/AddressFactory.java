/*
 * Supplies SetValvaLiaWarningMessage objects to the dependency graph. create wraps three
 * providers, and each get() asks them for a value in the order mediator, registry, config, then
 * passes the results to newInstance, which calls the constructor. Nothing is cached here, so every
 * get() constructs a new object.
 */
package app.checkout.valvalia;

import app.data.source.CheckoutConfig;

import dagger.internal.Factory;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds SetValvaLiaWarningMessage from checkout mediator, event router registry and checkout
 * config.
 */
public final class AddressFactory implements Factory<SetValvaLiaWarningMessage> {
  /**
   * Supplies the CheckoutUpdateMediator, the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> addressApiProvider;

  /**
   * Supplies the EventsRouterRegistry, the second constructor argument.
   */
  private final Provider<EventsRouterRegistry> addressStoreProvider;

  /**
   * Supplies the CheckoutConfig, the third constructor argument.
   */
  private final Provider<CheckoutConfig> addressConfigProvider;

  public AddressFactory(Provider<CheckoutUpdateMediator> addressApiProvider,
      Provider<EventsRouterRegistry> addressStoreProvider,
      Provider<CheckoutConfig> addressConfigProvider) {
    this.addressApiProvider = addressApiProvider;
    this.addressStoreProvider = addressStoreProvider;
    this.addressConfigProvider = addressConfigProvider;
  }

  public static AddressFactory create(Provider<CheckoutUpdateMediator> addressApiProvider,
      Provider<EventsRouterRegistry> addressStoreProvider,
      Provider<CheckoutConfig> addressConfigProvider) {
    return new AddressFactory(addressApiProvider, addressStoreProvider, addressConfigProvider);
  }

  /**
   * Order is mediator, registry, config, matching the SetValvaLiaWarningMessage constructor.
   */
  public static SetValvaLiaWarningMessage newInstance(CheckoutUpdateMediator addressApiProvider,
      EventsRouterRegistry addressStoreProvider, CheckoutConfig addressConfigProvider) {
    return new SetValvaLiaWarningMessage(addressApiProvider, addressStoreProvider, addressConfigProvider);
  }

  /**
   * All three providers are asked on every call, so whether the same mediator, registry or config
   * is shared between calls depends on those providers, not on this factory.
   */
  @Override
  public SetValvaLiaWarningMessage get() {
    return newInstance(addressApiProvider.get(), addressStoreProvider.get(), addressConfigProvider.get());
  }
}
