package checkout.items;

import app.valredex.ValreDexUseCase;
import app.checkout.mediator.CheckoutUpdateMediator;
import app.events2.EventsRouterRegistry;

import y63.a_2;
import z53.e_2;

/**
 * Builds UpdateCheckoutDataWithValreDex; all three providers are resolved on every get(),
 * giving a new use case each time.
 */
public final class PriceFactory implements e_2<UpdateCheckoutDataWithValreDex> {
  private final a_2<ValreDexUseCase> valreDexUseCase;

  private final a_2<CheckoutUpdateMediator> checkoutMediator;

  private final a_2<EventsRouterRegistry> eventEmittersHolder;

  public PriceFactory(a_2<ValreDexUseCase> valreDexUseCase,
      a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<EventsRouterRegistry> eventEmittersHolder) {
    this.valreDexUseCase = valreDexUseCase;
    this.checkoutMediator = checkoutMediator;
    this.eventEmittersHolder = eventEmittersHolder;
  }

  @Override
  public UpdateCheckoutDataWithValreDex get() {
    // Argument order must match the target constructor; the three types differ, so a swap fails to
    // compile.
    return newInstance(
        valreDexUseCase.get(),
        checkoutMediator.get(),
        eventEmittersHolder.get());
  }

  public static PriceFactory create(a_2<ValreDexUseCase> valreDexUseCase,
      a_2<CheckoutUpdateMediator> checkoutMediator,
      a_2<EventsRouterRegistry> eventEmittersHolder) {
    return new PriceFactory(valreDexUseCase, checkoutMediator, eventEmittersHolder);
  }

  /**
   * Direct construction path for callers already holding all three instances.
   */
  public static UpdateCheckoutDataWithValreDex newInstance(
      ValreDexUseCase valreDexUseCase, CheckoutUpdateMediator checkoutMediator,
      EventsRouterRegistry eventEmittersHolder) {
    return new UpdateCheckoutDataWithValreDex(valreDexUseCase, checkoutMediator, eventEmittersHolder);
  }
}
