/*
 * Builds VoucherSyncer objects from a voucher repository and voucher flags, both resolved from
 * providers inside get(); each call constructs a new syncer.
 */
package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherSyncerFactory implements Factory<VoucherSyncer> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<VoucherFlags> secondProvider;

  public VoucherSyncerFactory(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherSyncerFactory create(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    return new VoucherSyncerFactory(firstProvider, secondProvider);
  }

  /**
   * Repository first, flags second, as the VoucherSyncer constructor takes them; this path skips
   * the providers for callers that already hold both.
   */
  public static VoucherSyncer newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherSyncer(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherSyncer get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
