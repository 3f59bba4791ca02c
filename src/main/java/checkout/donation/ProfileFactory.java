/*
 * Builds a GetAllowedPaymentMethodsForDonation on top of a GetAvailablePaymentMethodsUseCase and
 * returns a new instance on every get call. newInstance wraps an existing use case without needing
 * a provider.
 */
package checkout.donation;

import app.payment.usecase.GetAvailablePaymentMethodsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<GetAllowedPaymentMethodsForDonation> {
  /**
   * Despite its name, this supplies the GetAvailablePaymentMethodsUseCase that is passed to the
   * constructor.
   */
  private final Provider<GetAvailablePaymentMethodsUseCase> profileProvider;

  public ProfileFactory(Provider<GetAvailablePaymentMethodsUseCase> profileProvider) {
    this.profileProvider = profileProvider;
  }

  public static ProfileFactory create(Provider<GetAvailablePaymentMethodsUseCase> profileProvider) {
    return new ProfileFactory(profileProvider);
  }

  public static GetAllowedPaymentMethodsForDonation newInstance(
      GetAvailablePaymentMethodsUseCase getAvailablePaymentMethodsUseCase) {
    return new GetAllowedPaymentMethodsForDonation(getAvailablePaymentMethodsUseCase);
  }

  @Override
  public GetAllowedPaymentMethodsForDonation get() {
    return newInstance(profileProvider.get());
  }
}
