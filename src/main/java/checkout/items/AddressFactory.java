/*
 * Builds SetItemsAsShouldNotUpdate from a CheckoutUpdateMediator provider and an
 * EventsRouterRegistry provider. get() resolves the mediator first, then the registry, and passes
 * both to newInstance, which calls the SetItemsAsShouldNotUpdate constructor in the same order.
 * create mirrors the constructor.
 */
package checkout.items;

import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressFactory implements Factory<SetItemsAsShouldNotUpdate> {
  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<EventsRouterRegistry> eventEmittersHolder;

  public AddressFactory(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<EventsRouterRegistry> eventEmittersHolder) {
    // Neither provider is checked here; a null one fails with a NullPointerException on the first
    // get().
    this.checkoutMediator = checkoutMediator;
    this.eventEmittersHolder = eventEmittersHolder;
  }

  @Override
  public SetItemsAsShouldNotUpdate get() {
    return newInstance(
        checkoutMediator.get(),
        eventEmittersHolder.get());
  }

  public static AddressFactory create(Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<EventsRouterRegistry> eventEmittersHolder) {
    return new AddressFactory(checkoutMediator, eventEmittersHolder);
  }

  public static SetItemsAsShouldNotUpdate newInstance(CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new SetItemsAsShouldNotUpdate(checkoutMediator, eventEmittersHolder);
  }
}
