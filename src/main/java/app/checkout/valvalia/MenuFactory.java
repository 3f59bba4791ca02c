/*
 * Supplies MarkPrintValvaLiaEventAsSent to the graph. get() resolves the CheckoutUpdateMediator
 * provider, then the EventsRouterRegistry provider, and newInstance passes both positionally to
 * the constructor. The factory holds no state beyond the two providers.
 */
package app.checkout.valvalia;

import dagger.internal.Factory;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

/**
 * Builds MarkPrintValvaLiaEventAsSent from the checkout mediator and event router registry, fresh
 * per get().
 */
public final class MenuFactory implements Factory<MarkPrintValvaLiaEventAsSent> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> menuApiProvider;

  /**
   * Supplies the second constructor argument.
   */
  private final Provider<EventsRouterRegistry> menuStoreProvider;

  public MenuFactory(Provider<CheckoutUpdateMediator> menuApiProvider,
      Provider<EventsRouterRegistry> menuStoreProvider) {
    this.menuApiProvider = menuApiProvider;
    this.menuStoreProvider = menuStoreProvider;
  }

  public static MenuFactory create(Provider<CheckoutUpdateMediator> menuApiProvider,
      Provider<EventsRouterRegistry> menuStoreProvider) {
    return new MenuFactory(menuApiProvider, menuStoreProvider);
  }

  public static MarkPrintValvaLiaEventAsSent newInstance(CheckoutUpdateMediator menuApiProvider,
      EventsRouterRegistry menuStoreProvider) {
    return new MarkPrintValvaLiaEventAsSent(menuApiProvider, menuStoreProvider);
  }

  /**
   * Whether the mediator and registry are shared across calls depends on how the providers
   * themselves are scoped.
   */
  @Override
  public MarkPrintValvaLiaEventAsSent get() {
    return newInstance(menuApiProvider.get(), menuStoreProvider.get());
  }
}
