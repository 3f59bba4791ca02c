/*
 * Produces ShouldShowHomeVoucher objects from a HomeVoucherSource provider, resolving the source
 * on every get() and constructing a new instance from it.
 */
package voucher5;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShouldShowHomeVoucherFactory implements Factory<ShouldShowHomeVoucher> {
  private final Provider<HomeVoucherSource> provider;

  public ShouldShowHomeVoucherFactory(Provider<HomeVoucherSource> provider) {
    this.provider = provider;
  }

  public static ShouldShowHomeVoucherFactory create(Provider<HomeVoucherSource> provider) {
    return new ShouldShowHomeVoucherFactory(provider);
  }

  /**
   * Direct path for a caller that already has the source object.
   */
  public static ShouldShowHomeVoucher newInstance(HomeVoucherSource homeVoucherSource) {
    return new ShouldShowHomeVoucher(homeVoucherSource);
  }

  @Override
  public ShouldShowHomeVoucher get() {
    return newInstance(provider.get());
  }
}
