package app.deliverymethod;

import app.faster.AlviViaValues;
import app.json.converter.JsonConverter;
import pe1.MerchantMenuRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Each get() pulls all three providers in declared order and builds a new service; the field names
 * do not match the types they provide.
 */
public final class PermissionOnboardingPresenterFactory implements e_2<MenuNormalizerDefaultService> {
  private final a_2<AlviViaValues> featureProvider;

  private final a_2<MerchantMenuRemoteConfigService> permissionProvider;

  private final a_2<JsonConverter> analyticsProvider;

  public PermissionOnboardingPresenterFactory(a_2<AlviViaValues> featureProvider,
      a_2<MerchantMenuRemoteConfigService> permissionProvider,
      a_2<JsonConverter> analyticsProvider) {
    this.featureProvider = featureProvider;
    this.permissionProvider = permissionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PermissionOnboardingPresenterFactory create(
      a_2<AlviViaValues> featureProvider,
      a_2<MerchantMenuRemoteConfigService> permissionProvider,
      a_2<JsonConverter> analyticsProvider) {
    return new PermissionOnboardingPresenterFactory(featureProvider, permissionProvider, analyticsProvider);
  }

  /**
   * Argument order must match the MenuNormalizerDefaultService constructor: config values, remote
   * config service, then JSON converter.
   */
  public static MenuNormalizerDefaultService newInstance(AlviViaValues featureProvider,
      MerchantMenuRemoteConfigService permissionProvider, JsonConverter analyticsProvider) {
    return new MenuNormalizerDefaultService(featureProvider, permissionProvider, analyticsProvider);
  }

  @Override
  public MenuNormalizerDefaultService get() {
    // Each provider is resolved on every call, so provider scoping decides whether dependencies
    // are shared.
    return newInstance(featureProvider.get(), permissionProvider.get(), analyticsProvider.get());
  }
}
