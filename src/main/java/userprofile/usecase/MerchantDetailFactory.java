/*
 * Builds CanUserRevalidatePhoneCredentialUseCase objects from a GetTwoFAPrecondition provider. The
 * provider is held from construction and read only when get() asks for a new use case.
 */
package userprofile.usecase;

import app.velrilix.GetTwoFAPrecondition;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MerchantDetailFactory implements Factory<CanUserRevalidatePhoneCredentialUseCase> {
  private final Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider;

  public MerchantDetailFactory(Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider) {
    this.phoneCredentialSourceProvider = phoneCredentialSourceProvider;
  }

  public static MerchantDetailFactory create(Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider) {
    return new MerchantDetailFactory(phoneCredentialSourceProvider);
  }

  public static CanUserRevalidatePhoneCredentialUseCase newInstance(
      GetTwoFAPrecondition phoneCredentialSource) {
    return new CanUserRevalidatePhoneCredentialUseCase(phoneCredentialSource);
  }

  /**
   * Resolves the GetTwoFAPrecondition once per call and wraps it in a new
   * CanUserRevalidatePhoneCredentialUseCase.
   */
  @Override
  public CanUserRevalidatePhoneCredentialUseCase get() {
    return newInstance(phoneCredentialSourceProvider.get());
  }
}
