package app.binding.providers;

import factory.Factory;
import app.faster.FasterRemoteConfigService;
import inject.Provider2;

/**
 * Factory for MenuItemDiffCallback; every get() pulls the config service from the provider and
 * constructs a new callback.
 */
public final class ScreenBindingProvider
  implements Factory<MenuItemDiffCallback>
{
  private final Provider2<FasterRemoteConfigService> provider;
  
  public ScreenBindingProvider(Provider2<FasterRemoteConfigService> paramProvider2)
  {
    this.provider = paramProvider2;
  }
  
  public static ScreenBindingProvider create(Provider2<FasterRemoteConfigService> paramProvider2)
  {
    return new ScreenBindingProvider(paramProvider2);
  }
  
  public static MenuItemDiffCallback newInstance(FasterRemoteConfigService paramFasterRemoteConfigService)
  {
    return new MenuItemDiffCallback(paramFasterRemoteConfigService);
  }
  
  @Override
  public MenuItemDiffCallback get()
  {
    return newInstance(this.provider.get());
  }
}
