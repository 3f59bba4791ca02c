/*
 * Provides CanUserAddPhoneCredential objects through Dagger's Factory interface. The
 * GetTwoFAPrecondition provider is kept from construction and resolved each time get() is called.
 */
package userprofile.usecase;

import app.velrilix.GetTwoFAPrecondition;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CanUserAddPhoneCredential around a single phone credential source.
 */
public final class MerchantRepositoryFactory implements Factory<CanUserAddPhoneCredential> {
  private final Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider;

  public MerchantRepositoryFactory(Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider) {
    this.phoneCredentialSourceProvider = phoneCredentialSourceProvider;
  }

  public static MerchantRepositoryFactory create(Provider<GetTwoFAPrecondition> phoneCredentialSourceProvider) {
    return new MerchantRepositoryFactory(phoneCredentialSourceProvider);
  }

  public static CanUserAddPhoneCredential newInstance(
      GetTwoFAPrecondition phoneCredentialSource) {
    return new CanUserAddPhoneCredential(phoneCredentialSource);
  }

  /**
   * Fetches the GetTwoFAPrecondition now and passes it to newInstance(), which returns a new
   * CanUserAddPhoneCredential.
   */
  @Override
  public CanUserAddPhoneCredential get() {
    return newInstance(phoneCredentialSourceProvider.get());
  }
}
