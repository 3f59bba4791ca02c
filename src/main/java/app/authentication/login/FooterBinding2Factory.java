package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building UpdateContinueAsMetadataUseCase from an AuthRepository provider.
 */
public final class FooterBinding2Factory
  implements Factory<UpdateContinueAsMetadataUseCase>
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
  
  public static UpdateContinueAsMetadataUseCase newInstance(AuthRepository authRepository)
  {
    return new UpdateContinueAsMetadataUseCase(authRepository);
  }
  
  @Override
  public UpdateContinueAsMetadataUseCase get()
  {
    // Each call resolves the repository and builds a new UpdateContinueAsMetadataUseCase.
    return newInstance(provider.get());
  }
}
