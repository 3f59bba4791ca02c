/*
 * Builds UpdateCheckoutDataWithValreDex from three providers, for ValreDexUseCase,
 * CheckoutUpdateMediator and EventsRouterRegistry. The constructor or create stores them, and
 * get() resolves them in that order. newInstance passes them to the UpdateCheckoutDataWithValreDex
 * constructor in the same order.
 */
package checkout.items;

import app.valredex.ValreDexUseCase;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds UpdateCheckoutDataWithValreDex; all three providers are resolved on every get(),
 * giving a new use case each time.
 */
public final class PriceFactory implements Factory<UpdateCheckoutDataWithValreDex> {
  private final Provider<ValreDexUseCase> valreDexUseCase;

  private final Provider<CheckoutUpdateMediator> checkoutMediator;

  private final Provider<EventsRouterRegistry> eventEmittersHolder;

  public PriceFactory(Provider<ValreDexUseCase> valreDexUseCase,
      Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<EventsRouterRegistry> eventEmittersHolder) {
    // None of the providers is null-checked; a null one throws a NullPointerException only when
    // get() reaches it.
    this.valreDexUseCase = valreDexUseCase;
    this.checkoutMediator = checkoutMediator;
    this.eventEmittersHolder = eventEmittersHolder;
  }

  @Override
  public UpdateCheckoutDataWithValreDex get() {
    // If valreDexUseCase throws, the mediator and registry providers are never called, because
    // arguments are evaluated left to right.
    return newInstance(
        valreDexUseCase.get(),
        checkoutMediator.get(),
        eventEmittersHolder.get());
  }

  public static PriceFactory create(Provider<ValreDexUseCase> valreDexUseCase,
      Provider<CheckoutUpdateMediator> checkoutMediator,
      Provider<EventsRouterRegistry> eventEmittersHolder) {
    return new PriceFactory(valreDexUseCase, checkoutMediator, eventEmittersHolder);
  }

  public static UpdateCheckoutDataWithValreDex newInstance(
      ValreDexUseCase valreDexUseCase, CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new UpdateCheckoutDataWithValreDex(valreDexUseCase, checkoutMediator, eventEmittersHolder);
  }
}
