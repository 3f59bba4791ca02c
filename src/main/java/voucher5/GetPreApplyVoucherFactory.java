package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.repository.PreApplyVoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a GetPreApplyVoucher from the pre-apply repository and the config. Both are fetched
 * again on each get() call, so results are never shared.
 */
public final class GetPreApplyVoucherFactory implements e_2<GetPreApplyVoucher> {
  private final a_2<PreApplyVoucherRepository> firstProvider;

  private final a_2<VoucherConfig> secondProvider;

  public GetPreApplyVoucherFactory(a_2<PreApplyVoucherRepository> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static GetPreApplyVoucherFactory create(a_2<PreApplyVoucherRepository> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    return new GetPreApplyVoucherFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the GetPreApplyVoucher constructor: repository first, config
   * second.
   */
  public static GetPreApplyVoucher newInstance(
      PreApplyVoucherRepository preApplyVoucherRepository, VoucherConfig voucherConfigService) {
    return new GetPreApplyVoucher(preApplyVoucherRepository, voucherConfigService);
  }

  @Override
  public GetPreApplyVoucher get() {
    // The repository is fetched before the config, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
