/*
 * Supplies LoadAllowedValvaLiaPaymentMethods to the graph. The factory keeps three providers.
 * get() resolves them in declaration order, mediator, registry, then the payment-methods use case,
 * and newInstance passes the results positionally to the constructor. No instance is retained, so
 * each get() yields a new object.
 */
package app.checkout.valvalia;

import dagger.internal.Factory;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.payment.usecase.GetAvailablePaymentMethodsUseCase;

/**
 * Builds LoadAllowedValvaLiaPaymentMethods from the checkout mediator, event router registry and
 * available payment methods use case.
 */
public final class CheckoutFactory implements Factory<LoadAllowedValvaLiaPaymentMethods> {
  /**
   * Supplies the CheckoutUpdateMediator, the first constructor argument.
   */
  private final Provider<CheckoutUpdateMediator> checkoutApiProvider;

  private final Provider<EventsRouterRegistry> checkoutStoreProvider;

  /**
   * Supplies the GetAvailablePaymentMethodsUseCase, the third constructor argument.
   */
  private final Provider<GetAvailablePaymentMethodsUseCase> checkoutConfigProvider;

  public CheckoutFactory(Provider<CheckoutUpdateMediator> checkoutApiProvider,
      Provider<EventsRouterRegistry> checkoutStoreProvider,
      Provider<GetAvailablePaymentMethodsUseCase> checkoutConfigProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.checkoutStoreProvider = checkoutStoreProvider;
    this.checkoutConfigProvider = checkoutConfigProvider;
  }

  public static CheckoutFactory create(Provider<CheckoutUpdateMediator> checkoutApiProvider,
      Provider<EventsRouterRegistry> checkoutStoreProvider,
      Provider<GetAvailablePaymentMethodsUseCase> checkoutConfigProvider) {
    return new CheckoutFactory(checkoutApiProvider, checkoutStoreProvider, checkoutConfigProvider);
  }

  /**
   * Usable without providers when the three dependencies are already resolved. The argument order
   * must match the constructor.
   */
  public static LoadAllowedValvaLiaPaymentMethods newInstance(
      CheckoutUpdateMediator checkoutApiProvider, EventsRouterRegistry checkoutStoreProvider,
      GetAvailablePaymentMethodsUseCase checkoutConfigProvider) {
    return new LoadAllowedValvaLiaPaymentMethods(checkoutApiProvider, checkoutStoreProvider, checkoutConfigProvider);
  }

  /**
   * If any provider's get() throws, the providers after it are not called and no object is built.
   */
  @Override
  public LoadAllowedValvaLiaPaymentMethods get() {
    return newInstance(checkoutApiProvider.get(), checkoutStoreProvider.get(), checkoutConfigProvider.get());
  }
}
