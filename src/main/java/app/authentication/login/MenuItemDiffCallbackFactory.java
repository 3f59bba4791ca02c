package app.authentication.login;

import authentication4.AuthRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MenuItemDiffCallback, which takes only an AuthRepository.
 */
public final class MenuItemDiffCallbackFactory
  implements Factory<MenuItemDiffCallback>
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
  
  public static MenuItemDiffCallback newInstance(AuthRepository authRepository)
  {
    return new MenuItemDiffCallback(authRepository);
  }
  
  @Override
  public MenuItemDiffCallback get()
  {
    // No caching here: every get builds a new callback.
    return newInstance(provider.get());
  }
}
