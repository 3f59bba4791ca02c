/*
 * Supplies ConfirmationViewModel objects by taking a ConfirmationViewState and a SubmitPostReport
 * from two providers and passing them, in that order, to the view model constructor. The
 * constructor and create only store the providers. newInstance builds the view model directly when
 * both values are already at hand.
 */
package app.checkout.di2;

import dagger.internal.Factory;

import javax.inject.Provider;

import provider.ui.SubmitPostReport;

public final class CheckoutFactory implements Factory<ConfirmationViewModel>{
  private final Provider<ConfirmationViewState> firstProvider;
  private final Provider<SubmitPostReport> secondProvider;

  public CheckoutFactory(Provider<ConfirmationViewState> viewStateProvider, Provider<SubmitPostReport> socialPostReportUseCaseProvider) {
    firstProvider = viewStateProvider;
    secondProvider = socialPostReportUseCaseProvider;
  }

  public static CheckoutFactory create(Provider<ConfirmationViewState> viewStateProvider, Provider<SubmitPostReport> socialPostReportUseCaseProvider) {
    return new CheckoutFactory(viewStateProvider, socialPostReportUseCaseProvider);
  }

  public static ConfirmationViewModel newInstance(ConfirmationViewState confirmationViewState, SubmitPostReport socialPostReportUseCase) {
    return new ConfirmationViewModel(confirmationViewState, socialPostReportUseCase);
  }

  @Override
  public ConfirmationViewModel get() {
    // Each call reads both providers again and builds a fresh view model, so nothing is cached
    // here.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
