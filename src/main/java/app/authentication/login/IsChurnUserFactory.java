/*
 * Supplies CheckGoogleAccountExistenceUseCaseImpl to Dagger. create stores the single
 * AuthRepository provider, and get resolves it and constructs the use case through newInstance.
 */
package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building CheckGoogleAccountExistenceUseCaseImpl from an AuthRepository provider.
 */
public final class IsChurnUserFactory
  implements Factory<CheckGoogleAccountExistenceUseCaseImpl>
{
  private final Provider<AuthRepository> provider;
  
  public IsChurnUserFactory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  public static IsChurnUserFactory create(Provider<AuthRepository> provider)
  {
    return new IsChurnUserFactory(provider);
  }
  
  public static CheckGoogleAccountExistenceUseCaseImpl newInstance(AuthRepository authRepository)
  {
    return new CheckGoogleAccountExistenceUseCaseImpl(authRepository);
  }
  
  @Override
  public CheckGoogleAccountExistenceUseCaseImpl get()
  {
    // Each call creates a separate use case, and the factory keeps no instance between calls.
    return newInstance(provider.get());
  }
}
