package app.authentication.login;

import authentication4.AuthRepository;
import crypto2.KeyPairProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for IdentityProvider; it combines the auth repository with a key pair provider,
 * in constructor order.
 */
public final class IdentityProviderFactory
  implements Factory<IdentityProvider>
{
  private final Provider<AuthRepository> firstProvider;
  private final Provider<KeyPairProvider> secondProvider;
  
  public IdentityProviderFactory(Provider<AuthRepository> firstProvider, Provider<KeyPairProvider> secondProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
  
  public static IdentityProviderFactory create(Provider<AuthRepository> firstProvider, Provider<KeyPairProvider> secondProvider)
  {
    return new IdentityProviderFactory(firstProvider, secondProvider);
  }
  
  public static IdentityProvider newInstance(AuthRepository authRepository, KeyPairProvider keyPairProvider)
  {
    return new IdentityProvider(authRepository, keyPairProvider);
  }
  
  @Override
  public IdentityProvider get()
  {
    // Builds a new IdentityProvider on each call from freshly resolved dependencies.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
