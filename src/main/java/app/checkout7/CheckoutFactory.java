package app.checkout7;

import app.checkout9.OnboardingStore;
import app.onboarding.data.OnboardingRepository;

import y63.a_2;
import z53.e_2;

/**
 * Builds GetNextCheckoutOnboardingId from an onboarding repository and an onboarding store. The
 * payment and cart names do not describe these types.
 */
public final class CheckoutFactory implements e_2<GetNextCheckoutOnboardingId> {
  private final a_2<OnboardingRepository> paymentProvider;

  private final a_2<OnboardingStore> cartProvider;

  public CheckoutFactory(
      a_2<OnboardingRepository> paymentProvider,
      a_2<OnboardingStore> cartProvider) {
    this.paymentProvider = paymentProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public GetNextCheckoutOnboardingId get() {
    return newInstance(paymentProvider.get(), cartProvider.get());
  }

  public static CheckoutFactory create(
      a_2<OnboardingRepository> paymentProvider,
      a_2<OnboardingStore> cartProvider) {
    return new CheckoutFactory(paymentProvider, cartProvider);
  }

  public static GetNextCheckoutOnboardingId newInstance(
      OnboardingRepository payment,
      OnboardingStore cart) {
    // The repository goes first and the store second, matching the constructor.
    return new GetNextCheckoutOnboardingId(payment, cart);
  }
}
