package userprofile.usecase;

import credential.PhoneCredentialSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CanUserAddPhoneCredentialUseCaseImpl around a single phone credential source.
 */
public final class MerchantRepositoryFactory implements Factory<CanUserAddPhoneCredentialUseCaseImpl> {
  private final Provider<PhoneCredentialSource> phoneCredentialSourceProvider;

  public MerchantRepositoryFactory(Provider<PhoneCredentialSource> phoneCredentialSourceProvider) {
    this.phoneCredentialSourceProvider = phoneCredentialSourceProvider;
  }

  public static MerchantRepositoryFactory create(Provider<PhoneCredentialSource> phoneCredentialSourceProvider) {
    return new MerchantRepositoryFactory(phoneCredentialSourceProvider);
  }

  public static CanUserAddPhoneCredentialUseCaseImpl newInstance(
      PhoneCredentialSource phoneCredentialSource) {
    return new CanUserAddPhoneCredentialUseCaseImpl(phoneCredentialSource);
  }

  @Override
  public CanUserAddPhoneCredentialUseCaseImpl get() {
    // The credential source is fetched anew per call; sharing depends on the provider's scope.
    return newInstance(phoneCredentialSourceProvider.get());
  }
}
