package app.authentication.login;

import authentication4.AuthRepository;
import crypto2.KeyPairProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GenerateKeyPairUseCaseImpl; it combines the auth repository with a key pair provider,
 * in constructor order.
 */
public final class IdentityProviderFactory
  implements Factory<GenerateKeyPairUseCaseImpl>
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
  
  public static GenerateKeyPairUseCaseImpl newInstance(AuthRepository authRepository, KeyPairProvider keyPairProvider)
  {
    return new GenerateKeyPairUseCaseImpl(authRepository, keyPairProvider);
  }
  
  @Override
  public GenerateKeyPairUseCaseImpl get()
  {
    // Builds a new GenerateKeyPairUseCaseImpl on each call from freshly resolved dependencies.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
