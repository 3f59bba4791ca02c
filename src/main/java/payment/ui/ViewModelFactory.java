/*
 * Supplies DralaTecValueViewModel by holding one provider per constructor dependency and resolving
 * all nine on each get(). The constructor and the static create only store the providers. No
 * dependency is fetched until get() runs, so building the factory does not touch the payment,
 * analytics or gateway code. get() passes the resolved values to newInstance, which forwards them
 * unchanged to the view model's constructor.
 */
package payment.ui;

import dralatec.gateway.Gateway;

import app.card.SuspendAction;

import app.card.BooleanSupplier;

import app.card3.CardPaymentUseCase;

import app.card3.CardPixPaymentUseCase;

import belvitro.BelviTroProvider;

import presentation.mapper.ErrorStateMapper;

import app.ui.StringResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a DralaTecValueViewModel from nine dependencies, including a PaymentViewModel, two card
 * payment use cases, a Gateway and an ErrorStateMapper.
 */
public final class ViewModelFactory implements Factory<DralaTecValueViewModel> {
  /**
   * ModelFactory in this package can produce this PaymentViewModel, since it needs no arguments.
   */
  private final Provider<PaymentViewModel> paymentViewModelProvider;

  /**
   * Supplies the SuspendAction argument. The field name refers to a repository, but the provided
   * type is SuspendAction.
   */
  private final Provider<SuspendAction> paymentActionRepositoryProvider;

  private final Provider<BelviTroProvider> belviTroAnalyticsProvider;

  private final Provider<CardPaymentUseCase> cardPaymentUseCaseProvider;

  /**
   * Kept separate from cardPaymentUseCaseProvider because the view model takes both use cases as
   * distinct arguments.
   */
  private final Provider<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider;

  private final Provider<Gateway> payProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ErrorStateMapper> errorStateMapperProvider;

  /**
   * Supplies the BooleanSupplier, which is passed last to the view model.
   */
  private final Provider<BooleanSupplier> booleanSuspendProvider;

  /**
   * Keep these nine parameters in the same order here, in create and in newInstance. All nine
   * types differ, so a misordered argument fails to compile rather than wiring the wrong object.
   */
  public ViewModelFactory(Provider<PaymentViewModel> paymentViewModelProvider,
      Provider<SuspendAction> paymentActionRepositoryProvider,
      Provider<BelviTroProvider> belviTroAnalyticsProvider,
      Provider<CardPaymentUseCase> cardPaymentUseCaseProvider,
      Provider<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider,
      Provider<Gateway> payProvider, Provider<StringResolver> stringResolverProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<BooleanSupplier> booleanSuspendProvider) {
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

  /**
   * A static shorthand for the constructor. It stores the same nine providers and resolves none of
   * them.
   */
  public static ViewModelFactory create(
      Provider<PaymentViewModel> paymentViewModelProvider,
      Provider<SuspendAction> paymentActionRepositoryProvider,
      Provider<BelviTroProvider> belviTroAnalyticsProvider,
      Provider<CardPaymentUseCase> cardPaymentUseCaseProvider,
      Provider<CardPixPaymentUseCase> cardPixPaymentUseCaseProvider,
      Provider<Gateway> payProvider, Provider<StringResolver> stringResolverProvider,
      Provider<ErrorStateMapper> errorStateMapperProvider,
      Provider<BooleanSupplier> booleanSuspendProvider) {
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
    // Each call resolves all nine providers in constructor order and returns a new view model. If
    // any provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(paymentViewModelProvider.get(), paymentActionRepositoryProvider.get(), belviTroAnalyticsProvider.get(), cardPaymentUseCaseProvider.get(), cardPixPaymentUseCaseProvider.get(), payProvider.get(), stringResolverProvider.get(), errorStateMapperProvider.get(), booleanSuspendProvider.get());
  }
}
