/*
 * Provides GetPreApplyVoucher objects built from a pre-apply voucher repository and voucher
 * config, both held as providers and resolved only when get() is called.
 */
package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.repository.PreApplyVoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetPreApplyVoucherFactory implements Factory<GetPreApplyVoucher> {
  private final Provider<PreApplyVoucherRepository> firstProvider;

  private final Provider<VoucherConfig> secondProvider;

  public GetPreApplyVoucherFactory(Provider<PreApplyVoucherRepository> firstProvider,
      Provider<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static GetPreApplyVoucherFactory create(Provider<PreApplyVoucherRepository> firstProvider,
      Provider<VoucherConfig> secondProvider) {
    return new GetPreApplyVoucherFactory(firstProvider, secondProvider);
  }

  /**
   * Repository first, config second, as the constructor expects; passing already resolved objects
   * here bypasses the providers entirely.
   */
  public static GetPreApplyVoucher newInstance(
      PreApplyVoucherRepository preApplyVoucherRepository, VoucherConfig voucherConfigService) {
    return new GetPreApplyVoucher(preApplyVoucherRepository, voucherConfigService);
  }

  @Override
  public GetPreApplyVoucher get() {
    // Each call resolves both providers again, so a new object is returned even when the providers
    // hand back the same instances.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
