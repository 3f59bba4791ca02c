/*
 * Dagger factory for SetDeliveryNotesCarouselConfiguration, which needs a CheckoutUpdateMediator
 * and an EventsRouterRegistry. get resolves the mediator first, then the registry, and passes both
 * to newInstance, so each call returns a new instance. Code that already has both dependencies can
 * call newInstance directly and skip the providers.
 */
package app.presenter2;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

public final class CheckoutPresenterProvider implements
    dagger.internal.Factory<SetDeliveryNotesCarouselConfiguration> {
  private final Provider<CheckoutUpdateMediator> firstProvider;

  private final Provider<EventsRouterRegistry> secondProvider;

  public CheckoutPresenterProvider(Provider<CheckoutUpdateMediator> firstProvider,
      Provider<EventsRouterRegistry> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static CheckoutPresenterProvider create(
      Provider<CheckoutUpdateMediator> firstProvider,
      Provider<EventsRouterRegistry> secondProvider) {
    return new CheckoutPresenterProvider(firstProvider, secondProvider);
  }

  public static SetDeliveryNotesCarouselConfiguration newInstance(
      CheckoutUpdateMediator checkoutMediator, EventsRouterRegistry eventEmittersHolder) {
    return new SetDeliveryNotesCarouselConfiguration(checkoutMediator, eventEmittersHolder);
  }

  @Override
  public SetDeliveryNotesCarouselConfiguration get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
