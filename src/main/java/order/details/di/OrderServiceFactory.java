/*
 * Produces a GetLastDeclinedPaymentMethod from a PreSelectedPaymentUseCase and a PaymentMethods
 * instance. Both are fetched from providers when get() runs, and a new object results from every
 * call.
 */
package order.details.di;

import app.payment.usecase.PaymentMethods;

import payment.selector2.PreSelectedPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderServiceFactory implements Factory<GetLastDeclinedPaymentMethod> {
  /**
   * Supplies the PreSelectedPaymentUseCase, the first constructor argument.
   */
  private final Provider<PreSelectedPaymentUseCase> api;

  /**
   * Supplies PaymentMethods, the second constructor argument.
   */
  private final Provider<PaymentMethods> store;

  public OrderServiceFactory(Provider<PreSelectedPaymentUseCase> api, Provider<PaymentMethods> store) {
    this.api = api;
    this.store = store;
  }

  public static OrderServiceFactory create(Provider<PreSelectedPaymentUseCase> api, Provider<PaymentMethods> store) {
    return new OrderServiceFactory(api, store);
  }

  public static GetLastDeclinedPaymentMethod provide(PreSelectedPaymentUseCase paymentMethodSelector, PaymentMethods paymentMethods) {
    return new GetLastDeclinedPaymentMethod(paymentMethodSelector, paymentMethods);
  }

  @Override
  public GetLastDeclinedPaymentMethod get() {
    // The selector provider is resolved before the PaymentMethods provider, matching the
    // constructor's parameter order.
    return provide(this.api.get(), this.store.get());
  }
}
