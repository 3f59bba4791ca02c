/*
 * Creates a SetAlcoholicItemsAgreement from a checkout update mediator and an events router
 * registry, resolving both providers on every get() call.
 */
package app.orders.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderFactory implements Factory<SetAlcoholicItemsAgreement> {
  private final Provider<CheckoutUpdateMediator> repositoryProvider;

  private final Provider<EventsRouterRegistry> settingsProvider;

  public OrderFactory(Provider<CheckoutUpdateMediator> repositoryProvider,
      Provider<EventsRouterRegistry> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SetAlcoholicItemsAgreement get() {
    // The mediator is resolved before the registry; both results go straight to newInstance, which
    // returns a new instance each time.
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static OrderFactory create(Provider<CheckoutUpdateMediator> repositoryProvider,
      Provider<EventsRouterRegistry> settingsProvider) {
    return new OrderFactory(repositoryProvider, settingsProvider);
  }

  /**
   * The caller supplies resolved instances directly; argument order must stay mediator, then
   * registry.
   */
  public static SetAlcoholicItemsAgreement newInstance(CheckoutUpdateMediator repository,
      EventsRouterRegistry settings) {
    return new SetAlcoholicItemsAgreement(repository, settings);
  }
}
