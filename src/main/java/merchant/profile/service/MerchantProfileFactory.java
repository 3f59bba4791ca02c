/*
 * Builds MerchantProfileServiceDataSource from four dependencies: the profile API, a flavor
 * configuration, a dispatcher provider and a profile mapper. get resolves the four stored
 * providers, and newInstance hands the values to the data source constructor in that order. A new
 * data source is created on each call.
 */
package merchant.profile.service;

import br.com.miretec.merchant.profile.common.data.MerchantProfileApi;
import config.flavor.FlavorConfig;
import dispatchers.DispatcherProvider;
import merchantprofile.MerchantProfileMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MerchantProfileFactory implements Factory<MerchantProfileServiceDataSource> {
  private final Provider<MerchantProfileApi> apiProvider;

  /**
   * Supplies the FlavorConfig that is passed as the data source's second constructor argument.
   */
  private final Provider<FlavorConfig> repositoryProvider;

  /**
   * Supplies the DispatcherProvider that is passed third.
   */
  private final Provider<DispatcherProvider> mapperProvider;

  /**
   * Supplies the MerchantProfileMapper that is passed last.
   */
  private final Provider<MerchantProfileMapper> analyticsProvider;

  public MerchantProfileFactory(Provider<MerchantProfileApi> apiProvider,
      Provider<FlavorConfig> repositoryProvider, Provider<DispatcherProvider> mapperProvider,
      Provider<MerchantProfileMapper> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MerchantProfileFactory create(Provider<MerchantProfileApi> apiProvider,
      Provider<FlavorConfig> repositoryProvider, Provider<DispatcherProvider> mapperProvider,
      Provider<MerchantProfileMapper> analyticsProvider) {
    return new MerchantProfileFactory(apiProvider, repositoryProvider, mapperProvider, analyticsProvider);
  }

  public static MerchantProfileServiceDataSource newInstance(MerchantProfileApi merchantProfileApi,
      FlavorConfig flavorConfig, DispatcherProvider dispatcherProvider,
      MerchantProfileMapper merchantProfileMapper) {
    return new MerchantProfileServiceDataSource(merchantProfileApi, flavorConfig, dispatcherProvider, merchantProfileMapper);
  }

  @Override
  public MerchantProfileServiceDataSource get() {
    // Resolution follows field order (api, repository, mapper, analytics), which lines up with the
    // constructor parameters: API, flavor config, dispatchers, mapper.
    return newInstance(apiProvider.get(), repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }
}
