package app.authentication.task;

import android.content.Context;

import app.authentication.login.ChallengeEmailUseCase;
import app.injection.factory.GetTokenMetadataUseCase;

import account.usecase2.UpdateAccountMaskedEmail;
import authentication.GetAuthenticationMetadataUseCase;
import error.logging.ErrorLogger;

import providers.Provider2;

import inject.Factory;

/**
 * Builds an AppChallengeEmailTask from six providers.
 */
public final class ServiceFactory implements Factory<AppChallengeEmailTask> {
  private final Provider2<Context> contextProvider;
  private final Provider2<GetTokenMetadataUseCase> getTokenMetadataProvider;
  private final Provider2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider;
  private final Provider2<ChallengeEmailUseCase> challengeEmailUseCaseProvider;
  private final Provider2<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider;
  private final Provider2<ErrorLogger> errorLoggerProvider;

  /**
   * Providers are only stored here; nothing is obtained from them until get().
   */
  public ServiceFactory(Provider2<Context> contextProvider, Provider2<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider, Provider2<ChallengeEmailUseCase> challengeEmailUseCaseProvider, Provider2<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider, Provider2<ErrorLogger> errorLoggerProvider) {
    this.contextProvider = contextProvider;
    this.getTokenMetadataProvider = getTokenMetadataProvider;
    this.getAuthenticationMetadataUseCaseProvider = getAuthenticationMetadataUseCaseProvider;
    this.challengeEmailUseCaseProvider = challengeEmailUseCaseProvider;
    this.updateAccountMaskedEmailProvider = updateAccountMaskedEmailProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  public static ServiceFactory of(Provider2<Context> contextProvider, Provider2<GetTokenMetadataUseCase> getTokenMetadataProvider, Provider2<GetAuthenticationMetadataUseCase> getAuthenticationMetadataUseCaseProvider, Provider2<ChallengeEmailUseCase> challengeEmailUseCaseProvider, Provider2<UpdateAccountMaskedEmail> updateAccountMaskedEmailProvider, Provider2<ErrorLogger> errorLoggerProvider) {
    return new ServiceFactory(contextProvider, getTokenMetadataProvider, getAuthenticationMetadataUseCaseProvider, challengeEmailUseCaseProvider, updateAccountMaskedEmailProvider, errorLoggerProvider);
  }

  /**
   * Creates the task from ready values without providers; the argument order must match the task
   * constructor.
   */
  public static AppChallengeEmailTask newInstance(Context context, GetTokenMetadataUseCase getTokenMetadata, GetAuthenticationMetadataUseCase getAuthenticationMetadataUseCase, ChallengeEmailUseCase challengeEmailUseCase, UpdateAccountMaskedEmail updateAccountMaskedEmail, ErrorLogger errorLogger) {
    return new AppChallengeEmailTask(context, getTokenMetadata, getAuthenticationMetadataUseCase, challengeEmailUseCase, updateAccountMaskedEmail, errorLogger);
  }

  @Override
  public AppChallengeEmailTask get() {
    // Builds a new task on every call, asking each provider once, in constructor parameter order;
    // whether dependencies are shared between tasks depends on each provider.
    return newInstance(this.contextProvider.get(), this.getTokenMetadataProvider.get(), this.getAuthenticationMetadataUseCaseProvider.get(), this.challengeEmailUseCaseProvider.get(), this.updateAccountMaskedEmailProvider.get(), this.errorLoggerProvider.get());
  }
}
