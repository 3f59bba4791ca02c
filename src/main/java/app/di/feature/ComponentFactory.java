/*
 * Builds a MerchantResponseToMerchantMenuHeaderContentModelMapper for Dagger from five
 * dependencies: a share-model mapper, a merchant status service, a string resolver, a merchant
 * flags service and an image saturation service. The constructor only stores one Provider per
 * dependency. get() asks each Provider for a value in constructor order and hands the five results
 * to the static newInstance, which calls the mapper's constructor. create() is the static way to
 * build the factory from the same five Providers.
 */
package app.di.feature;

import dagger.internal.Factory;
import delivery.schedule.mapping.GetMerchantFlagsService;
import app.schedule2.MerchantImageSaturationService;
import app.schedule2.MerchantStatusService;
import javax.inject.Provider;
import app.ui.StringResolver;

public final class ComponentFactory
  implements Factory<MerchantResponseToMerchantMenuHeaderContentModelMapper>
{
  private final Provider<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider;
  private final Provider<MerchantStatusService> merchantStatusServiceProvider;
  private final Provider<StringResolver> stringResolverProvider;
  private final Provider<GetMerchantFlagsService> merchantFlagsServiceProvider;
  private final Provider<MerchantImageSaturationService> merchantImageSaturationServiceProvider;
  
  /**
   * Nothing is resolved or checked here, so a null Provider only fails later, when get()
   * dereferences it.
   */
  public ComponentFactory(Provider<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider, Provider<MerchantStatusService> merchantStatusServiceProvider, Provider<StringResolver> stringResolverProvider, Provider<GetMerchantFlagsService> merchantFlagsServiceProvider, Provider<MerchantImageSaturationService> merchantImageSaturationServiceProvider)
  {
    this.merchantShareLinkMapperProvider = merchantShareLinkMapperProvider;
    this.merchantStatusServiceProvider = merchantStatusServiceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.merchantFlagsServiceProvider = merchantFlagsServiceProvider;
    this.merchantImageSaturationServiceProvider = merchantImageSaturationServiceProvider;
  }
  
  /**
   * Every Provider is resolved again on each call and newInstance always uses new, so each call
   * returns a fresh mapper. If any Provider throws, the mapper is not built, although Providers
   * called earlier may already have produced their values.
   */
  @Override
  public MerchantResponseToMerchantMenuHeaderContentModelMapper get()
  {
    return newInstance(this.merchantShareLinkMapperProvider.get(), this.merchantStatusServiceProvider.get(), this.stringResolverProvider.get(), this.merchantFlagsServiceProvider.get(), this.merchantImageSaturationServiceProvider.get());
  }
  
  public static ComponentFactory create(Provider<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider, Provider<MerchantStatusService> merchantStatusServiceProvider, Provider<StringResolver> stringResolverProvider, Provider<GetMerchantFlagsService> merchantFlagsServiceProvider, Provider<MerchantImageSaturationService> merchantImageSaturationServiceProvider)
  {
    return new ComponentFactory(merchantShareLinkMapperProvider, merchantStatusServiceProvider, stringResolverProvider, merchantFlagsServiceProvider, merchantImageSaturationServiceProvider);
  }
  
  /**
   * Builds the mapper directly from ready values without going through Providers. The argument
   * order must match the mapper constructor's order, which get() also follows.
   */
  public static MerchantResponseToMerchantMenuHeaderContentModelMapper newInstance(MerchantMenuShareModelMapper merchantShareLinkMapper, MerchantStatusService merchantStatusService, StringResolver stringResourceProvider, GetMerchantFlagsService merchantFlagsProvider, MerchantImageSaturationService merchantImageSaturationService)
  {
    return new MerchantResponseToMerchantMenuHeaderContentModelMapper(merchantShareLinkMapper, merchantStatusService, stringResourceProvider, merchantFlagsProvider, merchantImageSaturationService);
  }
}
