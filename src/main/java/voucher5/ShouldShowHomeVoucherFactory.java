package voucher5;

import y63.a_2;
import z53.e_2;

/**
 * Builds a ShouldShowHomeVoucher from a HomeVoucherSource, creating a new instance on each get()
 * call.
 */
public final class ShouldShowHomeVoucherFactory implements e_2<ShouldShowHomeVoucher> {
  private final a_2<HomeVoucherSource> provider;

  public ShouldShowHomeVoucherFactory(a_2<HomeVoucherSource> provider) {
    this.provider = provider;
  }

  public static ShouldShowHomeVoucherFactory create(a_2<HomeVoucherSource> provider) {
    return new ShouldShowHomeVoucherFactory(provider);
  }

  /**
   * Static construction path that skips the held object.
   */
  public static ShouldShowHomeVoucher newInstance(HomeVoucherSource homeVoucherSource) {
    return new ShouldShowHomeVoucher(homeVoucherSource);
  }

  @Override
  public ShouldShowHomeVoucher get() {
    // A fresh instance is created per call.
    return newInstance(provider.get());
  }
}
