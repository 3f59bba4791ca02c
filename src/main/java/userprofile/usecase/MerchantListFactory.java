/*
 * Builds SetSeenPhoneValidationBadgeUseCaseImpl objects from the same two dependency types as
 * MerchantFilterFactory: CanUserAddPhoneCredentialUseCase and IdentityDataSource. The providers
 * are stored until get() resolves them. newInstance() then forwards the values, in that order, to
 * the use case constructor.
 */
package userprofile.usecase;

import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;

public final class MerchantListFactory implements Factory<SetSeenPhoneValidationBadgeUseCaseImpl> {
  private final Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider;

  private final Provider<IdentityDataSource> userProfileRepositoryProvider;

  public MerchantListFactory(
      Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider,
      Provider<IdentityDataSource> userProfileRepositoryProvider) {
    this.canUserAddPhoneCredentialProvider = canUserAddPhoneCredentialProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static MerchantListFactory create(
      Provider<CanUserAddPhoneCredentialUseCase> canUserAddPhoneCredentialProvider,
      Provider<IdentityDataSource> userProfileRepositoryProvider) {
    return new MerchantListFactory(canUserAddPhoneCredentialProvider, userProfileRepositoryProvider);
  }

  public static SetSeenPhoneValidationBadgeUseCaseImpl newInstance(
      CanUserAddPhoneCredentialUseCase canUserAddPhoneCredential,
      IdentityDataSource userProfileRepository) {
    return new SetSeenPhoneValidationBadgeUseCaseImpl(canUserAddPhoneCredential, userProfileRepository);
  }

  /**
   * Queries the credential provider, then the identity provider, and builds a new use case from
   * both. Nothing is cached between calls.
   */
  @Override
  public SetSeenPhoneValidationBadgeUseCaseImpl get() {
    return newInstance(canUserAddPhoneCredentialProvider.get(), userProfileRepositoryProvider.get());
  }
}
