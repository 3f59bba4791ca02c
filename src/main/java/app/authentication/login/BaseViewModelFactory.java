/*
 * Supplies ChallengeEmailUseCaseImpl to Dagger by pairing an AuthRepository with an ErrorLogger.
 * create holds both providers and get resolves them. newInstance makes the constructor call, so
 * code that already holds real instances can skip the providers.
 */
package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import error.logging.ErrorLogger;
import javax.inject.Provider;

/**
 * Dagger factory for ChallengeEmailUseCaseImpl; the order of the two providers must match the constructor
 * arguments.
 */
public final class BaseViewModelFactory
  implements Factory<ChallengeEmailUseCaseImpl>
{
  private final Provider<AuthRepository> firstProvider;
  private final Provider<ErrorLogger> secondProvider;
  
  public BaseViewModelFactory(Provider<AuthRepository> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static BaseViewModelFactory create(Provider<AuthRepository> firstProvider, Provider<ErrorLogger> secondProvider)
  {
    return new BaseViewModelFactory(firstProvider, secondProvider);
  }
  
  public static ChallengeEmailUseCaseImpl newInstance(AuthRepository authRepository, ErrorLogger errorLogger)
  {
    return new ChallengeEmailUseCaseImpl(authRepository, errorLogger);
  }
  
  @Override
  public ChallengeEmailUseCaseImpl get()
  {
    // The repository is resolved before the logger, and each call yields a new use case. Whether
    // the dependencies themselves are shared depends on how the providers are scoped.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
