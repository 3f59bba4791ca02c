/*
 * Produces VoucherCustomizationStatusResolver objects from a VoucherConfig provider; the factory
 * stores only the provider, and get() resolves it and calls newInstance for a new resolver each
 * time.
 */
package voucher5;

import app.service.di.VoucherConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherCustomizationStatusResolverFactory implements Factory<VoucherCustomizationStatusResolver> {
  private final Provider<VoucherConfig> provider;

  public VoucherCustomizationStatusResolverFactory(Provider<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static VoucherCustomizationStatusResolverFactory create(Provider<VoucherConfig> provider) {
    return new VoucherCustomizationStatusResolverFactory(provider);
  }

  /**
   * Direct construction from an already resolved config, skipping the provider.
   */
  public static VoucherCustomizationStatusResolver newInstance(VoucherConfig voucherConfigService) {
    return new VoucherCustomizationStatusResolver(voucherConfigService);
  }

  @Override
  public VoucherCustomizationStatusResolver get() {
    return newInstance(provider.get());
  }
}
