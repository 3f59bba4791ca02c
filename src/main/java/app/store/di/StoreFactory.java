package app.store.di;

import app.checkout.mapper2.CheckoutConfigurationMapper;
import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a CheckoutConfigurationServiceDataSource from a FasterRemoteConfigService, a
 * CheckoutConfigurationMapper and a JsonConverter. Each get() call resolves the three providers in
 * that order and passes them to newInstance. newInstance calls the data source constructor. create
 * is a static shortcut for the constructor, so the injection graph can build this factory from
 * three providers.
 */
public final class StoreFactory implements Factory<CheckoutConfigurationServiceDataSource> {
  private final Provider<FasterRemoteConfigService> authServiceProvider;

  private final Provider<CheckoutConfigurationMapper> navigatorProvider;

  private final Provider<JsonConverter> analyticsProvider;

  public StoreFactory(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<CheckoutConfigurationMapper> navigatorProvider,
      Provider<JsonConverter> analyticsProvider) {
    this.authServiceProvider = authServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutConfigurationServiceDataSource get() {
    // Every call creates a new data source. The argument order must match the constructor: remote
    // config service, checkout mapper, then JSON converter.
    return newInstance(authServiceProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static StoreFactory create(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<CheckoutConfigurationMapper> navigatorProvider,
      Provider<JsonConverter> analyticsProvider) {
    return new StoreFactory(authServiceProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * Takes ready instances and bypasses the providers, so a caller can build the data source with
   * hand-made dependencies.
   */
  public static CheckoutConfigurationServiceDataSource newInstance(
      FasterRemoteConfigService authService, CheckoutConfigurationMapper navigator,
      JsonConverter analytics) {
    return new CheckoutConfigurationServiceDataSource(authService, navigator, analytics);
  }
}
