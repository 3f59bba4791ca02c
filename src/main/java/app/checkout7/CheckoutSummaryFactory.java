package app.checkout7;

import app.onboarding.data.OnboardingRepository;

import y63.a_2;
import z53.e_2;

/**
 * Gives a new CheckoutOnboardingDismisser per get(), wrapping the onboarding repository the
 * provider returns at that call.
 */
public final class CheckoutSummaryFactory implements e_2<CheckoutOnboardingDismisser> {
  private final a_2<OnboardingRepository> paymentProvider;

  public CheckoutSummaryFactory(a_2<OnboardingRepository> paymentProvider) {
    this.paymentProvider = paymentProvider;
  }

  @Override
  public CheckoutOnboardingDismisser get() {
    return newInstance(paymentProvider.get());
  }

  public static CheckoutSummaryFactory create(
      a_2<OnboardingRepository> paymentProvider) {
    return new CheckoutSummaryFactory(paymentProvider);
  }

  public static CheckoutOnboardingDismisser newInstance(OnboardingRepository payment) {
    return new CheckoutOnboardingDismisser(payment);
  }
}
