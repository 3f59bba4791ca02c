/*
 * Dagger factory that builds a MenuNormalizerDefaultService from three dependencies: an
 * AlviViaValues, a MerchantMenuRemoteConfigService and a JsonConverter. The constructor stores the
 * three providers, and get resolves each one and passes the results to newInstance in the service
 * constructor's argument order.
 */
package app.deliverymethod;

import app.faster.AlviViaValues;
import app.json.converter.JsonConverter;
import pe1.MerchantMenuRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PermissionOnboardingPresenterFactory implements Factory<MenuNormalizerDefaultService> {
  /**
   * Supplies the AlviViaValues, passed first to the service constructor.
   */
  private final Provider<AlviViaValues> featureProvider;

  /**
   * Supplies the MerchantMenuRemoteConfigService, passed second.
   */
  private final Provider<MerchantMenuRemoteConfigService> permissionProvider;

  /**
   * Supplies the JsonConverter, passed third.
   */
  private final Provider<JsonConverter> analyticsProvider;

  public PermissionOnboardingPresenterFactory(Provider<AlviViaValues> featureProvider,
      Provider<MerchantMenuRemoteConfigService> permissionProvider,
      Provider<JsonConverter> analyticsProvider) {
    this.featureProvider = featureProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PermissionOnboardingPresenterFactory create(
      Provider<AlviViaValues> featureProvider,
      Provider<MerchantMenuRemoteConfigService> permissionProvider,
      Provider<JsonConverter> analyticsProvider) {
    return new PermissionOnboardingPresenterFactory(featureProvider, permissionProvider, analyticsProvider);
  }

  public static MenuNormalizerDefaultService newInstance(AlviViaValues featureProvider,
      MerchantMenuRemoteConfigService permissionProvider, JsonConverter analyticsProvider) {
    return new MenuNormalizerDefaultService(featureProvider, permissionProvider, analyticsProvider);
  }

  @Override
  public MenuNormalizerDefaultService get() {
    // The providers are resolved left to right on each call, and each call builds a new service.
    return newInstance(featureProvider.get(), permissionProvider.get(), analyticsProvider.get());
  }
}
