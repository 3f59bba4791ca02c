package app.store.di;

import app.checkout.mapper2.CheckoutConfigurationMapper;
import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import y63.a_2;
import z53.e_2;

/**
 * Provider for CheckoutConfigurationServiceDataSource, built from remote config, a checkout mapper
 * and a JSON converter.
 */
public final class StoreFactory implements e_2<CheckoutConfigurationServiceDataSource> {
  private final a_2<FasterRemoteConfigService> authServiceProvider;

  private final a_2<CheckoutConfigurationMapper> navigatorProvider;

  private final a_2<JsonConverter> analyticsProvider;

  public StoreFactory(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<CheckoutConfigurationMapper> navigatorProvider,
      a_2<JsonConverter> analyticsProvider) {
    this.authServiceProvider = authServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutConfigurationServiceDataSource get() {
    // All three dependencies are resolved on each call; argument order follows the constructor.
    return newInstance(authServiceProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static StoreFactory create(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<CheckoutConfigurationMapper> navigatorProvider,
      a_2<JsonConverter> analyticsProvider) {
    return new StoreFactory(authServiceProvider, navigatorProvider, analyticsProvider);
  }

  public static CheckoutConfigurationServiceDataSource newInstance(
      FasterRemoteConfigService authService, CheckoutConfigurationMapper navigator,
      JsonConverter analytics) {
    return new CheckoutConfigurationServiceDataSource(authService, navigator, analytics);
  }
}
