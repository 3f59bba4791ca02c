package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a VoucherSyncer from the repository and the flags. Both are fetched again on every get()
 * call.
 */
public final class VoucherSyncerFactory implements e_2<VoucherSyncer> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<VoucherFlags> secondProvider;

  public VoucherSyncerFactory(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherSyncerFactory create(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    return new VoucherSyncerFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the VoucherSyncer constructor: repository first, flags second.
   */
  public static VoucherSyncer newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherSyncer(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherSyncer get() {
    // The repository is fetched before the flags, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
