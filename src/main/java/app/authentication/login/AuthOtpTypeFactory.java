/*
 * Supplies SignInWithIdTokenUseCaseImpl through Dagger's Factory contract. create stores the
 * repository provider, and each get resolves it and constructs a new use case through newInstance.
 */
package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building SignInWithIdTokenUseCaseImpl from an AuthRepository provider.
 */
public final class AuthOtpTypeFactory
  implements Factory<SignInWithIdTokenUseCaseImpl>
{
  private final Provider<AuthRepository> provider;
  
  public AuthOtpTypeFactory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  public static AuthOtpTypeFactory create(Provider<AuthRepository> provider)
  {
    return new AuthOtpTypeFactory(provider);
  }
  
  public static SignInWithIdTokenUseCaseImpl newInstance(AuthRepository authRepository)
  {
    return new SignInWithIdTokenUseCaseImpl(authRepository);
  }
  
  @Override
  public SignInWithIdTokenUseCaseImpl get()
  {
    // The repository is fetched from the provider on each call, not cached in this factory.
    return newInstance(provider.get());
  }
}
