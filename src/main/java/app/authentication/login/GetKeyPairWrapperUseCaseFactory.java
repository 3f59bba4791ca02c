/*
 * Supplies GetMaskedEmailUseCase to Dagger from an AuthRepository provider. create wraps the
 * provider, and get resolves it and leaves construction to newInstance.
 */
package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building GetMaskedEmailUseCase from an AuthRepository provider.
 */
public final class GetKeyPairWrapperUseCaseFactory
  implements Factory<GetMaskedEmailUseCase>
{
  private final Provider<AuthRepository> provider;
  
  public GetKeyPairWrapperUseCaseFactory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  public static GetKeyPairWrapperUseCaseFactory create(Provider<AuthRepository> provider)
  {
    return new GetKeyPairWrapperUseCaseFactory(provider);
  }
  
  public static GetMaskedEmailUseCase newInstance(AuthRepository authRepository)
  {
    return new GetMaskedEmailUseCase(authRepository);
  }
  
  @Override
  public GetMaskedEmailUseCase get()
  {
    // A new GetMaskedEmailUseCase is built on each call, and the repository instance is fetched
    // from the provider each time.
    return newInstance(provider.get());
  }
}
