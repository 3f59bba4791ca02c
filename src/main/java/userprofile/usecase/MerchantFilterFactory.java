/*
 * Builds ShowPhoneValidationBadgeUseCaseImpl objects from two providers:
 * CanUserAddPhoneCredentialUseCase and IdentityDataSource. The constructor and create() only keep
 * them. get() resolves both, credential check first, and newInstance() passes them to the use case
 * constructor in that order.
 */
package userprofile.usecase;

import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;

public final class MerchantFilterFactory implements Factory<ShowPhoneValidationBadgeUseCaseImpl> {
  private final Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider;

  private final Provider<IdentityDataSource> userProfileRepositoryProvider;

  public MerchantFilterFactory(
      Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider,
      Provider<IdentityDataSource> userProfileRepositoryProvider) {
    this.canUserAddPhoneCredentialProvider = canUserAddPhoneCredentialProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static MerchantFilterFactory create(
      Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider,
      Provider<IdentityDataSource> userProfileRepositoryProvider) {
    return new MerchantFilterFactory(canUserAddPhoneCredentialProvider, userProfileRepositoryProvider);
  }

  public static ShowPhoneValidationBadgeUseCaseImpl newInstance(
      CanUserAddPhoneCredentialUseCase canUserAddPhoneCredential,
      IdentityDataSource userProfileRepository) {
    return new ShowPhoneValidationBadgeUseCaseImpl(canUserAddPhoneCredential, userProfileRepository);
  }

  /**
   * Each call resolves both providers again and returns a new use case. An exception from the
   * first provider means the IdentityDataSource provider is never asked.
   */
  @Override
  public ShowPhoneValidationBadgeUseCaseImpl get() {
    return newInstance(canUserAddPhoneCredentialProvider.get(), userProfileRepositoryProvider.get());
  }
}
