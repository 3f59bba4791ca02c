package voucher5;

import app.service.di.VoucherConfig;
import y63.a_2;
import z53.e_2;

/**
 * Creates a ConfigTagBlockChecker from the config that the held object returns, building a new
 * checker on each get() call.
 */
public final class ConfigTagBlockCheckerFactory implements e_2<ConfigTagBlockChecker> {
  private final a_2<VoucherConfig> provider;

  public ConfigTagBlockCheckerFactory(a_2<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static ConfigTagBlockCheckerFactory create(a_2<VoucherConfig> provider) {
    return new ConfigTagBlockCheckerFactory(provider);
  }

  /**
   * Static construction path that bypasses the held object.
   */
  public static ConfigTagBlockChecker newInstance(VoucherConfig voucherConfigService) {
    return new ConfigTagBlockChecker(voucherConfigService);
  }

  @Override
  public ConfigTagBlockChecker get() {
    // Nothing is reused between calls.
    return newInstance(provider.get());
  }
}
