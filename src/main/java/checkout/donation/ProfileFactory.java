package checkout.donation;

import app.payment.usecase.GetAvailablePaymentMethodsUseCase;

import y63.a_2;

import z53.e_2;

/**
 * Wraps the available payment methods use case into a new GetAllowedPaymentMethodsForDonation on
 * each get call.
 */
public final class ProfileFactory implements e_2<GetAllowedPaymentMethodsForDonation> {
  private final a_2<GetAvailablePaymentMethodsUseCase> profileProvider;

  public ProfileFactory(a_2<GetAvailablePaymentMethodsUseCase> profileProvider) {
    this.profileProvider = profileProvider;
  }

  public static ProfileFactory create(a_2<GetAvailablePaymentMethodsUseCase> profileProvider) {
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
