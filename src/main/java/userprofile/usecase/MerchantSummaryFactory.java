/*
 * Builds phone identity verification use cases from three providers: AccountVerifier,
 * SessionRepository2 and IdentityDataSource. The providers are stored by the constructor or
 * create() and resolved together in get(). newInstance() passes the values in that order to the
 * VerifyPhoneExternalIdentity constructor.
 */
package userprofile.usecase;

import account.verification.AccountVerifier;
import dagger.internal.Factory;
import identity.data.IdentityDataSource;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class MerchantSummaryFactory implements Factory<VerifyPhoneExternalIdentityUseCase> {
  private final Provider<AccountVerifier> saveLocalTokensUseCaseProvider;

  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<IdentityDataSource> repositoryProvider;

  public MerchantSummaryFactory(Provider<AccountVerifier> saveLocalTokensUseCaseProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<IdentityDataSource> repositoryProvider) {
    this.saveLocalTokensUseCaseProvider = saveLocalTokensUseCaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MerchantSummaryFactory create(
      Provider<AccountVerifier> saveLocalTokensUseCaseProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<IdentityDataSource> repositoryProvider) {
    return new MerchantSummaryFactory(saveLocalTokensUseCaseProvider, sessionRepositoryProvider, repositoryProvider);
  }

  /**
   * The method is declared to return VerifyPhoneExternalIdentityUseCase but constructs
   * VerifyPhoneExternalIdentity, so the language requires the latter to be assignable to the
   * former. Callers see only the declared type.
   */
  public static VerifyPhoneExternalIdentityUseCase newInstance(
      AccountVerifier saveLocalTokensUseCase, SessionRepository2 sessionRepository,
      IdentityDataSource repository) {
    return new VerifyPhoneExternalIdentity(saveLocalTokensUseCase, sessionRepository, repository);
  }

  /**
   * Queries the three providers in parameter order and returns a new instance every call.
   */
  @Override
  public VerifyPhoneExternalIdentityUseCase get() {
    return newInstance(saveLocalTokensUseCaseProvider.get(), sessionRepositoryProvider.get(), repositoryProvider.get());
  }
}
