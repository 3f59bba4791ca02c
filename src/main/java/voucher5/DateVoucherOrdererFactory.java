package voucher5;

import app.service.di.VoucherFlags;
import y63.a_2;
import z53.e_2;

/**
 * Creates a DateVoucherOrderer around the flags that the held object returns on each get() call.
 */
public final class DateVoucherOrdererFactory implements e_2<DateVoucherOrderer> {
  private final a_2<VoucherFlags> provider;

  public DateVoucherOrdererFactory(a_2<VoucherFlags> provider) {
    this.provider = provider;
  }

  public static DateVoucherOrdererFactory create(a_2<VoucherFlags> provider) {
    return new DateVoucherOrdererFactory(provider);
  }

  /**
   * Static path for callers that already hold the flags.
   */
  public static DateVoucherOrderer newInstance(VoucherFlags featureFlagService) {
    return new DateVoucherOrderer(featureFlagService);
  }

  @Override
  public DateVoucherOrderer get() {
    // A new orderer is created on every call.
    return newInstance(provider.get());
  }
}
