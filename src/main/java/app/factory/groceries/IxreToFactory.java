/*
 * Supplies RemoteMerchantDataSource objects built from the IxreToApi plus configuration,
 * error-mapping, error-reporting and menu-conversion dependencies. The constructor and create()
 * only store the five providers. get() resolves them, and newInstance constructs a new data source
 * per call with no caching in between.
 */
package app.factory.groceries;

import app.backend.errors.BackendErrorReporter;

import br.com.miretec.ixreto.data.remote.IxreToApi;

import config.flavor.FlavorConfig;

import domain.errors2.ErrorMapper;

import merchant.menu.mapping.MerchantMenuConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a RemoteMerchantDataSource from five dependencies. Field names do not match types:
 * sessionProvider gives FlavorConfig, localeProvider the ErrorMapper, pricingProvider the error
 * reporter, cartProvider the menu converter.
 */
public final class IxreToFactory implements Factory<RemoteMerchantDataSource> {
  private final Provider<IxreToApi> apiProvider;

  private final Provider<FlavorConfig> sessionProvider;

  private final Provider<ErrorMapper> localeProvider;

  private final Provider<BackendErrorReporter> pricingProvider;

  private final Provider<MerchantMenuConverter> cartProvider;

  /**
   * Providers are stored as given and are not called here. Nothing is resolved, and no null check
   * runs, until get().
   */
  public IxreToFactory(Provider<IxreToApi> apiProvider,
      Provider<FlavorConfig> sessionProvider, Provider<ErrorMapper> localeProvider,
      Provider<BackendErrorReporter> pricingProvider,
      Provider<MerchantMenuConverter> cartProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.localeProvider = localeProvider;
    this.pricingProvider = pricingProvider;
    this.cartProvider = cartProvider;
  }

  public static IxreToFactory create(Provider<IxreToApi> apiProvider,
      Provider<FlavorConfig> sessionProvider, Provider<ErrorMapper> localeProvider,
      Provider<BackendErrorReporter> pricingProvider,
      Provider<MerchantMenuConverter> cartProvider) {
    // Same as the constructor, offered as a static entry point.
    return new IxreToFactory(apiProvider, sessionProvider, localeProvider, pricingProvider, cartProvider);
  }

  /**
   * Arguments are positional; keep this order in step with RemoteMerchantDataSource's constructor.
   */
  public static RemoteMerchantDataSource newInstance(IxreToApi ixreToApi,
      FlavorConfig flavorConfig, ErrorMapper errorMapper,
      BackendErrorReporter backendErrorReporter,
      MerchantMenuConverter merchantMenuConverter) {
    return new RemoteMerchantDataSource(ixreToApi, flavorConfig, errorMapper, backendErrorReporter, merchantMenuConverter);
  }

  @Override
  public RemoteMerchantDataSource get() {
    // Arguments are evaluated left to right, so apiProvider is called first and cartProvider last.
    // If any provider throws, the later ones are skipped and no data source is created. Whether
    // the five dependencies are shared between data sources is decided by the supplied providers,
    // not here.
    return newInstance(apiProvider.get(), sessionProvider.get(), localeProvider.get(), pricingProvider.get(), cartProvider.get());
  }
}
