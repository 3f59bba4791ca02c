/*
 * Creates MerchantMenuShareModelMapperImpl instances for Dagger from a StringResolver and a
 * RestaurantUrlProvider. get() resolves both Providers and passes the values to the static
 * newInstance, which constructs a new mapper on every call.
 */
package app.di.feature;

import app.injection.delivery.RestaurantUrlProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.StringResolver;

public final class ServiceFactory
  implements Factory<MerchantMenuShareModelMapperImpl>
{
  private final Provider<StringResolver> stringResolverProvider;
  private final Provider<RestaurantUrlProvider> restaurantUrlProviderProvider;
  
  public ServiceFactory(Provider<StringResolver> stringResolverProvider, Provider<RestaurantUrlProvider> restaurantUrlProviderProvider)
  {
    this.stringResolverProvider = stringResolverProvider;
    this.restaurantUrlProviderProvider = restaurantUrlProviderProvider;
  }
  
  @Override
  public MerchantMenuShareModelMapperImpl get()
  {
    // The StringResolver is fetched before the RestaurantUrlProvider. No mapper is cached, so both
    // Providers are consulted again on each call.
    return newInstance(this.stringResolverProvider.get(), this.restaurantUrlProviderProvider.get());
  }
  
  public static ServiceFactory create(Provider<StringResolver> stringResolverProvider, Provider<RestaurantUrlProvider> restaurantUrlProviderProvider)
  {
    return new ServiceFactory(stringResolverProvider, restaurantUrlProviderProvider);
  }
  
  public static MerchantMenuShareModelMapperImpl newInstance(StringResolver stringResourceProvider, RestaurantUrlProvider restaurantUrlProvider)
  {
    return new MerchantMenuShareModelMapperImpl(stringResourceProvider, restaurantUrlProvider);
  }
}
