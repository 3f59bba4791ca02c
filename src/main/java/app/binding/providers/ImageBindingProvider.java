package app.binding.providers;

import dagger.internal.Factory;
import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;

/**
 * Factory that builds a GroceriesDefaultABTestingService from the remote config service; each get() resolves
 * the provider again and returns a new instance.
 */
public final class ImageBindingProvider
  implements Factory<GroceriesDefaultABTestingService>
{
  private final Provider<FasterRemoteConfigService> provider;
  
  public ImageBindingProvider(Provider<FasterRemoteConfigService> paramProvider2)
  {
    this.provider = paramProvider2;
  }
  
  public static ImageBindingProvider create(Provider<FasterRemoteConfigService> paramProvider2)
  {
    return new ImageBindingProvider(paramProvider2);
  }
  
  /**
   * Static entry point so callers can build the model without a factory instance.
   */
  public static GroceriesDefaultABTestingService newInstance(FasterRemoteConfigService paramFasterRemoteConfigService)
  {
    return new GroceriesDefaultABTestingService(paramFasterRemoteConfigService);
  }
  
  @Override
  public GroceriesDefaultABTestingService get()
  {
    return newInstance(this.provider.get());
  }
}
