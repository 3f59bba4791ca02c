/*
 * Builds a QrCodeCheckoutViewModel for Dagger from six dependencies. get() calls each stored
 * provider once and passes the results to newRouter, which calls the view model's constructor, so
 * each call yields a new view model. create and the constructor only store providers, so nothing
 * is resolved until get().
 */
package qrcode.checkout.viewmodel;

import account.actions.AccountSnapshotLoader;
import analytics.cards.CardBalanceTracker;
import app.payment.usecase.PaymentMethods;
import app.payment.usecase.ProcessPaymentUseCase;
import app.qrcode.checkout.WalletBalanceSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.selector2.PreSelectedPaymentUseCase;

public final class CartControllerFactory implements Factory<QrCodeCheckoutViewModel> {
  /**
   * In declaration order these six fields supply WalletBalanceSource, PaymentMethods,
   * PreSelectedPaymentUseCase, ProcessPaymentUseCase, AccountSnapshotLoader and
   * CardBalanceTracker. That is also the argument order get() uses.
   */
  private final Provider<WalletBalanceSource> accountProvider;

  private final Provider<PaymentMethods> sessionProvider;

  private final Provider<PreSelectedPaymentUseCase> tokenProvider;

  private final Provider<ProcessPaymentUseCase> routerProvider;

  private final Provider<AccountSnapshotLoader> analyticsProvider;

  private final Provider<CardBalanceTracker> featureProvider;

  public CartControllerFactory(Provider<WalletBalanceSource> accountProvider,
      Provider<PaymentMethods> sessionProvider, Provider<PreSelectedPaymentUseCase> tokenProvider,
      Provider<ProcessPaymentUseCase> routerProvider,
      Provider<AccountSnapshotLoader> analyticsProvider,
      Provider<CardBalanceTracker> featureProvider) {
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.tokenProvider = tokenProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureProvider = featureProvider;
  }

  public static CartControllerFactory create(Provider<WalletBalanceSource> accountProvider,
      Provider<PaymentMethods> sessionProvider, Provider<PreSelectedPaymentUseCase> tokenProvider,
      Provider<ProcessPaymentUseCase> routerProvider,
      Provider<AccountSnapshotLoader> analyticsProvider,
      Provider<CardBalanceTracker> featureProvider) {
    return new CartControllerFactory(accountProvider, sessionProvider, tokenProvider, routerProvider, analyticsProvider, featureProvider);
  }

  /**
   * The PreSelectedPaymentUseCase arrives as tokenSource. Every parameter goes straight through,
   * so the argument order must stay in step with the view model's constructor.
   */
  public static QrCodeCheckoutViewModel newRouter(WalletBalanceSource walletBalanceSource,
      PaymentMethods paymentMethods, PreSelectedPaymentUseCase tokenSource,
      ProcessPaymentUseCase processPaymentUseCase,
      AccountSnapshotLoader accountSnapshotLoader,
      CardBalanceTracker cardBalanceTracker) {
    return new QrCodeCheckoutViewModel(walletBalanceSource, paymentMethods, tokenSource, processPaymentUseCase, accountSnapshotLoader, cardBalanceTracker);
  }

  @Override
  public QrCodeCheckoutViewModel get() {
    // Providers are called left to right, in the order of newRouter's parameters.
    return newRouter(accountProvider.get(), sessionProvider.get(), tokenProvider.get(), routerProvider.get(), analyticsProvider.get(), featureProvider.get());
  }
}
