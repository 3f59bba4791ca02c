package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.repository.PreApplyVoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a PreApplyVoucherUseCase on each get() call. The two held objects are read again every time.
 */
public final class TrackPurchaseFactory implements e_2<PreApplyVoucherUseCase> {
  private final a_2<PreApplyVoucherRepository> firstProvider;

  private final a_2<VoucherConfig> secondProvider;

  public TrackPurchaseFactory(a_2<PreApplyVoucherRepository> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Equivalent to the constructor. Kept static so generated wiring can call it uniformly.
   */
  public static TrackPurchaseFactory create(a_2<PreApplyVoucherRepository> firstProvider,
      a_2<VoucherConfig> secondProvider) {
    return new TrackPurchaseFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the PreApplyVoucherUseCase constructor: repository first, config second.
   */
  public static PreApplyVoucherUseCase newInstance(PreApplyVoucherRepository preApplyVoucherRepository,
      VoucherConfig voucherConfigService) {
    return new PreApplyVoucherUseCase(preApplyVoucherRepository, voucherConfigService);
  }

  @Override
  public PreApplyVoucherUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the config.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
