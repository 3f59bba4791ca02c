/*
 * Assembles a MerchantMapper from seven mappers and providers: main category, features, delivery
 * info, resources, priority, locale and merchant config. create() keeps one provider for each, and
 * get() resolves all seven and passes them to newInstance, which calls the MerchantMapper
 * constructor in the same order.
 */
package app.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewModelSetFactory implements Factory<MerchantMapper> {
  private final Provider<LocaleProvider> cProvider;

  private final Provider<MerchantDeliveryInfoMapper> gProvider;

  private final Provider<FeaturesMapper> fProvider;

  private final Provider<PriorityMapper> uProvider;

  private final Provider<MerchantConfigMapper2> vProvider;

  private final Provider<ResourcesMapper> iProvider;

  private final Provider<MainCategoryMapper> yProvider;

  /**
   * The parameter order is y, f, g, i, u, c, v, not the order in which the fields are declared;
   * create, newInstance and the MerchantMapper constructor all use this order, so any change must
   * keep all of them aligned.
   */
  public ViewModelSetFactory(Provider<MainCategoryMapper> yProvider,
      Provider<FeaturesMapper> fProvider, Provider<MerchantDeliveryInfoMapper> gProvider,
      Provider<ResourcesMapper> iProvider, Provider<PriorityMapper> uProvider,
      Provider<LocaleProvider> cProvider, Provider<MerchantConfigMapper2> vProvider) {
    this.yProvider = yProvider;
    this.fProvider = fProvider;
    this.gProvider = gProvider;
    this.iProvider = iProvider;
    this.uProvider = uProvider;
    this.cProvider = cProvider;
    this.vProvider = vProvider;
  }

  public static ViewModelSetFactory create(Provider<MainCategoryMapper> yProvider,
      Provider<FeaturesMapper> fProvider, Provider<MerchantDeliveryInfoMapper> gProvider,
      Provider<ResourcesMapper> iProvider, Provider<PriorityMapper> uProvider,
      Provider<LocaleProvider> cProvider, Provider<MerchantConfigMapper2> vProvider) {
    return new ViewModelSetFactory(yProvider, fProvider, gProvider, iProvider, uProvider, cProvider, vProvider);
  }

  public static MerchantMapper newInstance(MainCategoryMapper yMapper, FeaturesMapper fMapper,
      MerchantDeliveryInfoMapper gMapper, ResourcesMapper iMapper, PriorityMapper uMapper,
      LocaleProvider cMapper, MerchantConfigMapper2 vMapper) {
    return new MerchantMapper(yMapper, fMapper, gMapper, iMapper, uMapper, cMapper, vMapper);
  }

  @Override
  public MerchantMapper get() {
    // Each of the seven providers is asked exactly once per call, from y through v, so whether two
    // MerchantMapper objects share a dependency depends only on what that provider returns.
    return newInstance(yProvider.get(), fProvider.get(), gProvider.get(), iProvider.get(), uProvider.get(), cProvider.get(), vProvider.get());
  }
}
