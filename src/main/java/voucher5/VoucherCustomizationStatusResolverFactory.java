package voucher5;

import app.service.di.VoucherConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds a VoucherCustomizationStatusResolver from the config that the held object returns,
 * creating a new resolver on every get() call.
 */
public final class VoucherCustomizationStatusResolverFactory implements e_2<VoucherCustomizationStatusResolver> {
  private final a_2<VoucherConfig> provider;

  public VoucherCustomizationStatusResolverFactory(a_2<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static VoucherCustomizationStatusResolverFactory create(a_2<VoucherConfig> provider) {
    return new VoucherCustomizationStatusResolverFactory(provider);
  }

  /**
   * Static construction path for callers that already hold a config.
   */
  public static VoucherCustomizationStatusResolver newInstance(VoucherConfig voucherConfigService) {
    return new VoucherCustomizationStatusResolver(voucherConfigService);
  }

  @Override
  public VoucherCustomizationStatusResolver get() {
    // Nothing is cached, so each call returns a distinct resolver.
    return newInstance(provider.get());
  }
}
