package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building FooterBinding2 from an AuthRepository provider.
 */
public final class FooterBinding2Factory
  implements Factory<FooterBinding2>
{
  private final Provider<AuthRepository> provider;
  
  public FooterBinding2Factory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  public static FooterBinding2Factory create(Provider<AuthRepository> provider)
  {
    return new FooterBinding2Factory(provider);
  }
  
  public static FooterBinding2 newInstance(AuthRepository authRepository)
  {
    return new FooterBinding2(authRepository);
  }
  
  @Override
  public FooterBinding2 get()
  {
    // Each call resolves the repository and builds a new FooterBinding2.
    return newInstance(provider.get());
  }
}
