/*
 * Builds UpdateGoogleAccountMetadataUseCaseImpl for Dagger. create captures the AuthRepository
 * provider, and get resolves it on demand. newInstance holds the one constructor call, which both
 * direct callers and get use.
 */
package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for UpdateGoogleAccountMetadataUseCaseImpl, which takes only an AuthRepository.
 */
public final class MenuItemDiffCallbackFactory
  implements Factory<UpdateGoogleAccountMetadataUseCaseImpl>
{
  private final Provider<AuthRepository> provider;
  
  public MenuItemDiffCallbackFactory(Provider<AuthRepository> provider)
  {
    this.provider = provider;
  }
  
  public static MenuItemDiffCallbackFactory create(Provider<AuthRepository> provider)
  {
    return new MenuItemDiffCallbackFactory(provider);
  }
  
  public static UpdateGoogleAccountMetadataUseCaseImpl newInstance(AuthRepository authRepository)
  {
    return new UpdateGoogleAccountMetadataUseCaseImpl(authRepository);
  }
  
  @Override
  public UpdateGoogleAccountMetadataUseCaseImpl get()
  {
    // Resolving the provider inside get means the repository is obtained only when a use case is
    // actually requested.
    return newInstance(provider.get());
  }
}
