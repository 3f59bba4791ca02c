/*
 * Builds AppChallengeEmailTask objects for a Dagger graph from six providers: Context,
 * GetTokenMetadataUseCase, GetAuthenticationMetadataUseCase, ChallengeEmailUseCase,
 * UpdateAccountMaskedEmail and ErrorLogger. The factory is created once through of or the
 * constructor, and get is then called for each task needed. get reads every provider in field
 * order and passes the six values to newInstance, which calls the task constructor. The provider
 * fields are final, so one factory serves any number of get calls.
 */
package app.authentication.task;

import android.content.Context;

import app.authentication.login.ChallengeEmailUseCase;
import app.injection.factory.GetTokenMetadataUseCase;

import account.usecase2.UpdateAccountMaskedEmail;
import authentication.GetAuthenticationMetadataUseCase;
import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<AppChallengeEmailTask> {
  private final Provider<Context> contextProvider;
  private final Provider<GetTokenMetadataUseCase> getTokenMetadataProvider;
  private final Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider;
  private final Provider<ChallengeEmailUseCase> challengeEmailUseCaseProvider;
  private final Provider<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider;
  /**
   * Supplies the ErrorLogger that the task receives as its last constructor argument.
   */
  private final Provider<ErrorLogger> errorLoggerProvider;

  public ServiceFactory(Provider<Context> contextProvider, Provider<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider, Provider<ChallengeEmailUseCase> challengeEmailUseCaseProvider, Provider<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider, Provider<ErrorLogger> errorLoggerProvider) {
    this.contextProvider = contextProvider;
    this.getTokenMetadataProvider = getTokenMetadataProvider;
    this.getAuthenticationMetadataUseCaseProvider = getAuthenticationMetadataUseCaseProvider;
    this.challengeEmailUseCaseProvider = challengeEmailUseCaseProvider;
    this.updateAccountMaskedEmailProvider = updateAccountMaskedEmailProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static ServiceFactory of(Provider<Context> contextProvider, Provider<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider, Provider<ChallengeEmailUseCase> challengeEmailUseCaseProvider, Provider<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider, Provider<ErrorLogger> errorLoggerProvider) {
    return new ServiceFactory(contextProvider, getTokenMetadataProvider, getAuthenticationMetadataUseCaseProvider, challengeEmailUseCaseProvider, updateAccountMaskedEmailProvider, errorLoggerProvider);
  }

  /**
   * Being static, it lets code that already holds all six dependencies build a task directly. Its
   * parameter order follows the AppChallengeEmailTask constructor.
   */
  public static AppChallengeEmailTask newInstance(Context context, GetTokenMetadataUseCase getTokenMetadata, GetAuthenticationMetadataUseCase getAuthenticationMetadataUseCase, ChallengeEmailUseCase challengeEmailUseCase, UpdateAccountMaskedEmail updateAccountMaskedEmail, ErrorLogger errorLogger) {
    return new AppChallengeEmailTask(context, getTokenMetadata, getAuthenticationMetadataUseCase, challengeEmailUseCase, updateAccountMaskedEmail, errorLogger);
  }

  @Override
  public AppChallengeEmailTask get() {
    // Every call builds a new task and asks all six providers again. Java evaluates arguments left
    // to right, so if one provider throws, the providers after it in this list are not asked.
    return newInstance(this.contextProvider.get(), this.getTokenMetadataProvider.get(), this.getAuthenticationMetadataUseCaseProvider.get(), this.challengeEmailUseCaseProvider.get(), this.updateAccountMaskedEmailProvider.get(), this.errorLoggerProvider.get());
  }
}
