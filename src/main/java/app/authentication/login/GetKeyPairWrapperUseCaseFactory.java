package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building GetKeyPairWrapperUseCase from an AuthRepository provider.
 */
public final class GetKeyPairWrapperUseCaseFactory
  implements Factory<GetKeyPairWrapperUseCase>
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
  
  public static GetKeyPairWrapperUseCase newInstance(AuthRepository authRepository)
  {
    return new GetKeyPairWrapperUseCase(authRepository);
  }
  
  @Override
  public GetKeyPairWrapperUseCase get()
  {
    // Each call resolves the repository and returns a new use case.
    return newInstance(provider.get());
  }
}
