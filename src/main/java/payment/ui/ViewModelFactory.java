package payment.ui;

import dralatec.gateway.Gateway;

import app.card.SuspendAction;

import app.card.BooleanSupplier;

import app.card3.CardPaymentUseCase;

import app.card3.CardPixPaymentUseCase;

import belvitro.BelviTroProvider;

import presentation.mapper.ErrorStateMapper;

import app.ui.StringResolver;

import y63.a_2;

import z53.e_2;

/**
 * Builds a DralaTecValueViewModel from nine dependencies, including a PaymentViewModel, two card
 * payment use cases, a Gateway and an ErrorStateMapper.
 */
public final class ViewModelFactory implements e_2<DralaTecValueViewModel> {
  private final a_2<PaymentViewModel> paymentViewModelProvider;

  /**
   * This field supplies an app.card SuspendAction, which is passed second as
   * paymentActionRepository.
   */
  private final a_2<SuspendAction> paymentActionRepositoryProvider;

  private final a_2<BelviTroProvider> belviTroAnalyticsProvider;

  private final a_2<CardPaymentUseCase> cardPaymentUseCaseProvider;

  private final a_2<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider;

  private final a_2<Gateway> payProvider;

  private final a_2<StringResolver> stringResolverProvider;

  private final a_2<ErrorStateMapper> errorStateMapperProvider;

  /**
   * This is app.card.BooleanSupplier, not java.util.function, and it fills the last constructor
   * slot.
   */
  private final a_2<BooleanSupplier> booleanSuspendProvider;

  public ViewModelFactory(a_2<PaymentViewModel> paymentViewModelProvider,
      a_2<SuspendAction> paymentActionRepositoryProvider,
      a_2<BelviTroProvider> belviTroAnalyticsProvider,
      a_2<CardPaymentUseCase> cardPaymentUseCaseProvider,
      a_2<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider,
      a_2<Gateway> payProvider, a_2<StringResolver> stringResolverProvider,
      a_2<ErrorStateMapper> errorStateMapperProvider,
      a_2<BooleanSupplier> booleanSuspendProvider) {
    this.paymentViewModelProvider = paymentViewModelProvider;
    this.paymentActionRepositoryProvider = paymentActionRepositoryProvider;
    this.belviTroAnalyticsProvider = belviTroAnalyticsProvider;
    this.cardPaymentUseCaseProvider = cardPaymentUseCaseProvider;
    this.cardPixPaymentUseCaseProvider = cardPixPaymentUseCaseProvider;
    this.payProvider = payProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.errorStateMapperProvider = errorStateMapperProvider;
    this.booleanSuspendProvider = booleanSuspendProvider;
  }

  public static ViewModelFactory create(
      a_2<PaymentViewModel> paymentViewModelProvider,
      a_2<SuspendAction> paymentActionRepositoryProvider,
      a_2<BelviTroProvider> belviTroAnalyticsProvider,
      a_2<CardPaymentUseCase> cardPaymentUseCaseProvider,
      a_2<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider,
      a_2<Gateway> payProvider, a_2<StringResolver> stringResolverProvider,
      a_2<ErrorStateMapper> errorStateMapperProvider,
      a_2<BooleanSupplier> booleanSuspendProvider) {
    return new ViewModelFactory(paymentViewModelProvider, paymentActionRepositoryProvider, belviTroAnalyticsProvider, cardPaymentUseCaseProvider, cardPixPaymentUseCaseProvider, payProvider, stringResolverProvider, errorStateMapperProvider, booleanSuspendProvider);
  }

  /**
   * Builds the view model from instances the caller already holds and skips the fields; the
   * argument order must match DralaTecValueViewModel's constructor.
   */
  public static DralaTecValueViewModel newInstance(PaymentViewModel paymentViewModel,
      SuspendAction paymentActionRepository, BelviTroProvider belviTroAnalytics,
      CardPaymentUseCase cardPaymentUseCase,
      CardPixPaymentUseCase cardPixPaymentUseCase, Gateway pay,
      StringResolver stringResolver, ErrorStateMapper errorStateMapper,
      BooleanSupplier booleanSuspend) {
    return new DralaTecValueViewModel(paymentViewModel, paymentActionRepository, belviTroAnalytics, cardPaymentUseCase, cardPixPaymentUseCase, pay, stringResolver, errorStateMapper, booleanSuspend);
  }

  @Override
  public DralaTecValueViewModel get() {
    // All nine fields are read on every call in constructor order, so a new view model is built
    // each time and nothing is cached here.
    return newInstance(paymentViewModelProvider.get(), paymentActionRepositoryProvider.get(), belviTroAnalyticsProvider.get(), cardPaymentUseCaseProvider.get(), cardPixPaymentUseCaseProvider.get(), payProvider.get(), stringResolverProvider.get(), errorStateMapperProvider.get(), booleanSuspendProvider.get());
  }
}
