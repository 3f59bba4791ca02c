package app.orders.di;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;
import y63.a_2;
import z53.e_2;

/**
 * Builds SetAlcoholicItemsAgreement from a checkout mediator and an events router registry, held
 * under the names repositoryProvider and settingsProvider.
 */
public final class OrderFactory implements e_2<SetAlcoholicItemsAgreement> {
  private final a_2<CheckoutUpdateMediator> repositoryProvider;

  private final a_2<EventsRouterRegistry> settingsProvider;

  public OrderFactory(a_2<CheckoutUpdateMediator> repositoryProvider,
      a_2<EventsRouterRegistry> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Creates a new instance on every call; neither provider is resolved before this point.
   */
  @Override
  public SetAlcoholicItemsAgreement get() {
    return newInstance(repositoryProvider.get(), settingsProvider.get());
  }

  public static OrderFactory create(a_2<CheckoutUpdateMediator> repositoryProvider,
      a_2<EventsRouterRegistry> settingsProvider) {
    return new OrderFactory(repositoryProvider, settingsProvider);
  }

  /**
   * Mediator first, then registry, mirroring the constructor.
   */
  public static SetAlcoholicItemsAgreement newInstance(CheckoutUpdateMediator repository,
      EventsRouterRegistry settings) {
    return new SetAlcoholicItemsAgreement(repository, settings);
  }
}
