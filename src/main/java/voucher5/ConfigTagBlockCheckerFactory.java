/*
 * Produces a ConfigTagBlockChecker from a VoucherConfig provider, building a fresh checker on
 * every get() call.
 */
package voucher5;

import app.service.di.VoucherConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigTagBlockCheckerFactory implements Factory<ConfigTagBlockChecker> {
  private final Provider<VoucherConfig> provider;

  public ConfigTagBlockCheckerFactory(Provider<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static ConfigTagBlockCheckerFactory create(Provider<VoucherConfig> provider) {
    return new ConfigTagBlockCheckerFactory(provider);
  }

  /**
   * Static entry point for callers that already hold a VoucherConfig and want to skip the provider
   * lookup.
   */
  public static ConfigTagBlockChecker newInstance(VoucherConfig voucherConfigService) {
    return new ConfigTagBlockChecker(voucherConfigService);
  }

  @Override
  public ConfigTagBlockChecker get() {
    return newInstance(provider.get());
  }
}
