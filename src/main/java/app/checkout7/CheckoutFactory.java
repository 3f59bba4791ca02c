/*
 * Builds GetNextCheckoutOnboardingId objects for Dagger. get() takes an OnboardingRepository from
 * paymentProvider and an OnboardingStore from cartProvider and forwards both to newInstance, which
 * calls the constructor. create() is the static way to get a factory wired to the two providers.
 */
package app.checkout7;

import app.checkout9.OnboardingStore;
import app.onboarding.data.OnboardingRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<GetNextCheckoutOnboardingId> {
  private final Provider<OnboardingRepository> paymentProvider;

  private final Provider<OnboardingStore> cartProvider;

  public CheckoutFactory(
      Provider<OnboardingRepository> paymentProvider,
      Provider<OnboardingStore> cartProvider) {
    this.paymentProvider = paymentProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public GetNextCheckoutOnboardingId get() {
    // Both providers are asked again on each call, so sharing between instances depends on the
    // providers' own scoping.
    return newInstance(paymentProvider.get(), cartProvider.get());
  }

  public static CheckoutFactory create(
      Provider<OnboardingRepository> paymentProvider,
      Provider<OnboardingStore> cartProvider) {
    return new CheckoutFactory(paymentProvider, cartProvider);
  }

  public static GetNextCheckoutOnboardingId newInstance(
      OnboardingRepository payment,
      OnboardingStore cart) {
    return new GetNextCheckoutOnboardingId(payment, cart);
  }
}
