/*
 * Builds OrderDetailViewModel from nine providers: DonationLabels, OrderTracking,
 * GetGamifiedCashbackValueUseCase, StringResolver, SummaryComponentResolver,
 * OrderSummaryGenerator, PaymentComponentResolver, PaymentItemsMapper and
 * IsMultiplePaymentOrderUseCase. The constructor or create stores them. get() resolves each in
 * that order and passes the results to newInstance, which calls the OrderDetailViewModel
 * constructor with the same order. Nothing is cached, so every get() returns a new view model.
 */
package order.payment.provider;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValueUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase;

import app.feature.er1.OrderSummaryGenerator;
import app.feature.er1.PaymentComponentResolver;
import app.feature.er1.PaymentItemsMapper;
import app.feature.er1.SummaryComponentResolver;
import app.order.tracking2.OrderTracking;
import app.ui.StringResolver;
import ui.di.DonationLabels;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentSummaryFactory implements Factory<OrderDetailViewModel> {
  /**
   * Supplies the DonationLabels passed first to OrderDetailViewModel, and is resolved before any
   * other dependency.
   */
  private final Provider<DonationLabels> stateProvider;

  private final Provider<OrderTracking> formatterProvider;

  private final Provider<GetGamifiedCashbackValueUseCase> cashbackProvider;

  private final Provider<StringResolver> paymentProvider;

  private final Provider<SummaryComponentResolver> detailsProvider;

  private final Provider<OrderSummaryGenerator> methodProvider;

  private final Provider<PaymentComponentResolver> rewardProvider;

  private final Provider<PaymentItemsMapper> mapperProvider;

  private final Provider<IsMultiplePaymentOrderUseCase> multiplePaymentProvider;

  public PaymentSummaryFactory(Provider<DonationLabels> stateProvider,
      Provider<OrderTracking> formatterProvider,
      Provider<GetGamifiedCashbackValueUseCase> cashbackProvider,
      Provider<StringResolver> paymentProvider,
      Provider<SummaryComponentResolver> detailsProvider,
      Provider<OrderSummaryGenerator> methodProvider,
      Provider<PaymentComponentResolver> rewardProvider,
      Provider<PaymentItemsMapper> mapperProvider,
      Provider<IsMultiplePaymentOrderUseCase> multiplePaymentProvider) {
    // Providers are stored without null checks; a null provider fails with a NullPointerException
    // only once get() reaches it.
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
    this.cashbackProvider = cashbackProvider;
    this.paymentProvider = paymentProvider;
    this.detailsProvider = detailsProvider;
    this.methodProvider = methodProvider;
    this.rewardProvider = rewardProvider;
    this.mapperProvider = mapperProvider;
    this.multiplePaymentProvider = multiplePaymentProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Arguments are evaluated left to right. If the fourth provider, for StringResolver, throws,
    // three lookups have run and the remaining five are never called. A successful call makes nine
    // lookups.
    return newInstance(
        stateProvider.get(),
        formatterProvider.get(),
        cashbackProvider.get(),
        paymentProvider.get(),
        detailsProvider.get(),
        methodProvider.get(),
        rewardProvider.get(),
        mapperProvider.get(),
        multiplePaymentProvider.get());
  }

  /**
   * Same parameters and order as the constructor; each call creates a new factory.
   */
  public static PaymentSummaryFactory create(Provider<DonationLabels> stateProvider,
      Provider<OrderTracking> formatterProvider,
      Provider<GetGamifiedCashbackValueUseCase> cashbackProvider,
      Provider<StringResolver> paymentProvider,
      Provider<SummaryComponentResolver> detailsProvider,
      Provider<OrderSummaryGenerator> methodProvider,
      Provider<PaymentComponentResolver> rewardProvider,
      Provider<PaymentItemsMapper> mapperProvider,
      Provider<IsMultiplePaymentOrderUseCase> multiplePaymentProvider) {
    return new PaymentSummaryFactory(stateProvider, formatterProvider, cashbackProvider, paymentProvider, detailsProvider, methodProvider, rewardProvider, mapperProvider, multiplePaymentProvider);
  }

  public static OrderDetailViewModel newInstance(DonationLabels stateProvider,
      OrderTracking formatterProvider, GetGamifiedCashbackValueUseCase cashbackProvider,
      StringResolver paymentProvider, SummaryComponentResolver detailsProvider,
      OrderSummaryGenerator methodProvider, PaymentComponentResolver rewardProvider,
      PaymentItemsMapper mapperProvider, IsMultiplePaymentOrderUseCase multiplePaymentProvider) {
    // All nine parameter types are distinct, so arguments passed in an order other than the one
    // the OrderDetailViewModel constructor expects fail to compile.
    return new OrderDetailViewModel(stateProvider, formatterProvider, cashbackProvider, paymentProvider, detailsProvider, methodProvider, rewardProvider, mapperProvider, multiplePaymentProvider);
  }
}
