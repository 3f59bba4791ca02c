/*
 * Builds VerifyEmailExternalIdentityUseCaseImpl objects from the same three dependency types as
 * MerchantSummaryFactory: AccountVerifier, SessionRepository2 and IdentityDataSource. The
 * constructor and create() only keep the providers. get() resolves them in that order and forwards
 * them via newInstance() to the use case constructor.
 */
package userprofile.usecase;

import account.verification.AccountVerifier;
import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class MerchantViewModelFactory implements Factory<VerifyEmailExternalIdentityUseCaseImpl> {
  private final Provider<AccountVerifier> saveLocalTokensUseCaseProvider;

  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<IdentityDataSource> repositoryProvider;

  public MerchantViewModelFactory(Provider<AccountVerifier> saveLocalTokensUseCaseProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<IdentityDataSource> repositoryProvider) {
    this.saveLocalTokensUseCaseProvider = saveLocalTokensUseCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MerchantViewModelFactory create(
      Provider<AccountVerifier> saveLocalTokensUseCaseProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<IdentityDataSource> repositoryProvider) {
    return new MerchantViewModelFactory(saveLocalTokensUseCaseProvider, sessionRepositoryProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the use case directly. The
   * argument order must match VerifyEmailExternalIdentityUseCaseImpl's constructor.
   */
  public static VerifyEmailExternalIdentityUseCaseImpl newInstance(
      AccountVerifier saveLocalTokensUseCase, SessionRepository2 sessionRepository,
      IdentityDataSource repository) {
    return new VerifyEmailExternalIdentityUseCaseImpl(saveLocalTokensUseCase, sessionRepository, repository);
  }

  /**
   * Each call resolves all three providers again, left to right, so nothing built by an earlier
   * call is reused.
   */
  @Override
  public VerifyEmailExternalIdentityUseCaseImpl get() {
    return newInstance(saveLocalTokensUseCaseProvider.get(), sessionRepositoryProvider.get(), repositoryProvider.get());
  }
}
