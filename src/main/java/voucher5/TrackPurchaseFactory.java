package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.repository.PreApplyVoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a PreApplyVoucherUseCase on each get() call. The two held objects are read again every time.
 */
public final class TrackPurchaseFactory implements Factory<PreApplyVoucherUseCase> {
  private final Provider<PreApplyVoucherRepository> firstProvider;

  private final Provider<VoucherConfig> secondProvider;

  public TrackPurchaseFactory(Provider<PreApplyVoucherRepository> firstProvider,
      Provider<VoucherConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Equivalent to the constructor. Kept static so generated wiring can call it uniformly.
   */
  public static TrackPurchaseFactory create(Provider<PreApplyVoucherRepository> firstProvider,
      Provider<VoucherConfig> secondProvider) {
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
