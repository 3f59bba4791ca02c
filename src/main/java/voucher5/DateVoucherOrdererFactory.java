/*
 * Creates DateVoucherOrderer objects around a VoucherFlags provider; each get() resolves the flags
 * and passes them to newInstance, so every call yields a new orderer.
 */
package voucher5;

import app.service.di.VoucherFlags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DateVoucherOrdererFactory implements Factory<DateVoucherOrderer> {
  private final Provider<VoucherFlags> provider;

  public DateVoucherOrdererFactory(Provider<VoucherFlags> provider) {
    this.provider = provider;
  }

  public static DateVoucherOrdererFactory create(Provider<VoucherFlags> provider) {
    return new DateVoucherOrdererFactory(provider);
  }

  /**
   * Takes an already resolved flags object, letting a caller construct the orderer without going
   * through a provider.
   */
  public static DateVoucherOrderer newInstance(VoucherFlags featureFlagService) {
    return new DateVoucherOrderer(featureFlagService);
  }

  @Override
  public DateVoucherOrderer get() {
    return newInstance(provider.get());
  }
}
