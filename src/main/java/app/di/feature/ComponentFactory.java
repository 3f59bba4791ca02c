package app.di.feature;

import factories.Factory;
import delivery.schedule.mapping.GetMerchantFlagsService;
import app.schedule2.MerchantImageSaturationService;
import app.schedule2.MerchantStatusService;
import providers.Provider2;
import app.ui.StringResolver;

/**
 * Builds a new header content mapper per get from five providers, each queried once per call.
 */
public final class ComponentFactory
  implements Factory<MerchantResponseToMerchantMenuHeaderContentModelMapper>
{
  private final Provider2<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider;
  private final Provider2<MerchantStatusService> merchantStatusServiceProvider;
  private final Provider2<StringResolver> stringResolverProvider;
  private final Provider2<GetMerchantFlagsService> merchantFlagsServiceProvider;
  private final Provider2<MerchantImageSaturationService> merchantImageSaturationServiceProvider;
  
  /**
   * The order here must match newInstance and the mapper constructor, since arguments are
   * positional.
   */
  public ComponentFactory(Provider2<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider, Provider2<MerchantStatusService> merchantStatusServiceProvider, Provider2<StringResolver> stringResolverProvider, Provider2<GetMerchantFlagsService> merchantFlagsServiceProvider, Provider2<MerchantImageSaturationService> merchantImageSaturationServiceProvider)
  {
    this.merchantShareLinkMapperProvider = merchantShareLinkMapperProvider;
    this.merchantStatusServiceProvider = merchantStatusServiceProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.merchantFlagsServiceProvider = merchantFlagsServiceProvider;
    this.merchantImageSaturationServiceProvider = merchantImageSaturationServiceProvider;
  }
  
  @Override
  public MerchantResponseToMerchantMenuHeaderContentModelMapper get()
  {
    // If any provider throws, no mapper is built and later providers are not called.
    return newInstance(this.merchantShareLinkMapperProvider.get(), this.merchantStatusServiceProvider.get(), this.stringResolverProvider.get(), this.merchantFlagsServiceProvider.get(), this.merchantImageSaturationServiceProvider.get());
  }
  
  public static ComponentFactory create(Provider2<MerchantMenuShareModelMapper> merchantShareLinkMapperProvider, Provider2<MerchantStatusService> merchantStatusServiceProvider, Provider2<StringResolver> stringResolverProvider, Provider2<GetMerchantFlagsService> merchantFlagsServiceProvider, Provider2<MerchantImageSaturationService> merchantImageSaturationServiceProvider)
  {
    return new ComponentFactory(merchantShareLinkMapperProvider, merchantStatusServiceProvider, stringResolverProvider, merchantFlagsServiceProvider, merchantImageSaturationServiceProvider);
  }
  
  /**
   * Lets callers holding the dependencies build the mapper directly; arguments pass through
   * unchanged and in the same order.
   */
  public static MerchantResponseToMerchantMenuHeaderContentModelMapper newInstance(MerchantMenuShareModelMapper merchantShareLinkMapper, MerchantStatusService merchantStatusService, StringResolver stringResourceProvider, GetMerchantFlagsService merchantFlagsProvider, MerchantImageSaturationService merchantImageSaturationService)
  {
    // The parameter names differ from the provider names, but the values map one to one by
    // position.
    return new MerchantResponseToMerchantMenuHeaderContentModelMapper(merchantShareLinkMapper, merchantStatusService, stringResourceProvider, merchantFlagsProvider, merchantImageSaturationService);
  }
}
