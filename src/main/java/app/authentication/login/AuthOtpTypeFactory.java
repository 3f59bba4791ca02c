package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building AuthOtpType from an AuthRepository provider.
 */
public final class AuthOtpTypeFactory
  implements Factory<AuthOtpType>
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
  
  public static AuthOtpType newInstance(AuthRepository authRepository)
  {
    return new AuthOtpType(authRepository);
  }
  
  @Override
  public AuthOtpType get()
  {
    // Each call resolves the repository and returns a new instance.
    return newInstance(provider.get());
  }
}
