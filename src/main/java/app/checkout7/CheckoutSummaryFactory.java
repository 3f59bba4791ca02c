/*
 * Builds CheckoutOnboardingDismisser objects for Dagger, each around the OnboardingRepository that
 * paymentProvider returns when get() runs.
 */
package app.checkout7;

import app.onboarding.data.OnboardingRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutSummaryFactory implements Factory<CheckoutOnboardingDismisser> {
  private final Provider<OnboardingRepository> paymentProvider;

  public CheckoutSummaryFactory(Provider<OnboardingRepository> paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  @Override
  public CheckoutOnboardingDismisser get() {
    return newInstance(paymentProvider.get());
  }

  public static CheckoutSummaryFactory create(
      Provider<OnboardingRepository> paymentProvider) {
    return new CheckoutSummaryFactory(paymentProvider);
  }

  /**
   * get() delegates here, so this is the only place the dismisser's constructor is called, and
   * callers that already hold a repository can use it directly.
   */
  public static CheckoutOnboardingDismisser newInstance(OnboardingRepository payment) {
    return new CheckoutOnboardingDismisser(payment);
  }
}
