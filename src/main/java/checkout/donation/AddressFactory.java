/*
 * Builds an ExecuteDonation from an EventsRouterRegistry and a ProcessPaymentUseCase that come
 * from two injected providers. create and the constructor only store the providers. get resolves
 * both providers and passes the values to newInstance, which can also be called directly with
 * ready values, and each get call returns a new ExecuteDonation.
 */
package checkout.donation;

import app.events2.EventsRouterRegistry;

import app.payment.usecase.ProcessPaymentUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressFactory implements Factory<ExecuteDonation> {
  /**
   * The name does not match the type: accountProvider supplies the event registry and
   * localeProvider supplies the payment use case.
   */
  private final Provider<EventsRouterRegistry> accountProvider;

  private final Provider<ProcessPaymentUseCase> localeProvider;

  public AddressFactory(Provider<EventsRouterRegistry> accountProvider,
      Provider<ProcessPaymentUseCase> localeProvider) {
    this.accountProvider = accountProvider;
    this.localeProvider = localeProvider;
  }

  public static AddressFactory create(Provider<EventsRouterRegistry> accountProvider,
      Provider<ProcessPaymentUseCase> localeProvider) {
    return new AddressFactory(accountProvider, localeProvider);
  }

  public static ExecuteDonation newInstance(EventsRouterRegistry eventsRouterRegistry,
      ProcessPaymentUseCase processPaymentUseCase) {
    return new ExecuteDonation(eventsRouterRegistry, processPaymentUseCase);
  }

  @Override
  public ExecuteDonation get() {
    // The registry is resolved before the payment use case, which matches the order of the
    // ExecuteDonation constructor's arguments.
    return newInstance(accountProvider.get(), localeProvider.get());
  }
}
