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

import y63.a_2;
import z53.e_2;

/**
 * Builds OrderDetailViewModel from nine providers; the field names do not match their types, so
 * rely on the types when editing.
 */
public final class PaymentSummaryFactory implements e_2<OrderDetailViewModel> {
  private final a_2<DonationLabels> stateProvider;

  private final a_2<OrderTracking> formatterProvider;

  private final a_2<GetGamifiedCashbackValueUseCase> cashbackProvider;

  private final a_2<StringResolver> paymentProvider;

  private final a_2<SummaryComponentResolver> detailsProvider;

  private final a_2<OrderSummaryGenerator> methodProvider;

  private final a_2<PaymentComponentResolver> rewardProvider;

  private final a_2<PaymentItemsMapper> mapperProvider;

  private final a_2<IsMultiplePaymentOrderUseCase> multiplePaymentProvider;

  public PaymentSummaryFactory(a_2<DonationLabels> stateProvider,
      a_2<OrderTracking> formatterProvider,
      a_2<GetGamifiedCashbackValueUseCase> cashbackProvider,
      a_2<StringResolver> paymentProvider,
      a_2<SummaryComponentResolver> detailsProvider,
      a_2<OrderSummaryGenerator> methodProvider,
      a_2<PaymentComponentResolver> rewardProvider,
      a_2<PaymentItemsMapper> mapperProvider,
      a_2<IsMultiplePaymentOrderUseCase> multiplePaymentProvider) {
    // Only stores providers; no dependency is created until get() is called.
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
    // All nine providers are resolved on every call, so each view model gets instances according
    // to each provider's own scope.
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
   * Static creation path equivalent to the constructor.
   */
  public static PaymentSummaryFactory create(a_2<DonationLabels> stateProvider,
      a_2<OrderTracking> formatterProvider,
      a_2<GetGamifiedCashbackValueUseCase> cashbackProvider,
      a_2<StringResolver> paymentProvider,
      a_2<SummaryComponentResolver> detailsProvider,
      a_2<OrderSummaryGenerator> methodProvider,
      a_2<PaymentComponentResolver> rewardProvider,
      a_2<PaymentItemsMapper> mapperProvider,
      a_2<IsMultiplePaymentOrderUseCase> multiplePaymentProvider) {
    return new PaymentSummaryFactory(stateProvider, formatterProvider, cashbackProvider, paymentProvider, detailsProvider, methodProvider, rewardProvider, mapperProvider, multiplePaymentProvider);
  }

  /**
   * Argument order must follow the OrderDetailViewModel constructor; because every type is
   * distinct, a mismatch fails at compile time.
   */
  public static OrderDetailViewModel newInstance(DonationLabels stateProvider,
      OrderTracking formatterProvider, GetGamifiedCashbackValueUseCase cashbackProvider,
      StringResolver paymentProvider, SummaryComponentResolver detailsProvider,
      OrderSummaryGenerator methodProvider, PaymentComponentResolver rewardProvider,
      PaymentItemsMapper mapperProvider, IsMultiplePaymentOrderUseCase multiplePaymentProvider) {
    // A new view model per call; this factory caches nothing.
    return new OrderDetailViewModel(stateProvider, formatterProvider, cashbackProvider, paymentProvider, detailsProvider, methodProvider, rewardProvider, mapperProvider, multiplePaymentProvider);
  }
}
