package checkout.donation;

import app.events2.EventsRouterRegistry;

import app.payment.usecase.ProcessPaymentUseCase;

import y63.a_2;

import z53.e_2;

/**
 * Unlike the sibling factories, the registry provider comes first here, followed by the payment
 * use case.
 */
public final class AddressFactory implements e_2<ExecuteDonation> {
  private final a_2<EventsRouterRegistry> accountProvider;

  private final a_2<ProcessPaymentUseCase> localeProvider;

  public AddressFactory(a_2<EventsRouterRegistry> accountProvider,
      a_2<ProcessPaymentUseCase> localeProvider) {
    this.accountProvider = accountProvider;
    this.localeProvider = localeProvider;
  }

  public static AddressFactory create(a_2<EventsRouterRegistry> accountProvider,
      a_2<ProcessPaymentUseCase> localeProvider) {
    return new AddressFactory(accountProvider, localeProvider);
  }

  public static ExecuteDonation newInstance(EventsRouterRegistry eventsRouterRegistry,
      ProcessPaymentUseCase processPaymentUseCase) {
    return new ExecuteDonation(eventsRouterRegistry, processPaymentUseCase);
  }

  @Override
  public ExecuteDonation get() {
    // Argument order follows the constructor: registry first, then the process payment use case.
    return newInstance(accountProvider.get(), localeProvider.get());
  }
}
