/*
 * Creates VoucherListSynchronizer objects from a voucher repository and voucher flags, both kept
 * as providers; get() resolves them and builds a new synchronizer per call. It takes the same two
 * dependency types as ActiveVoucherCounterFactory.
 */
package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherListSynchronizerFactory implements Factory<VoucherListSynchronizer> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<VoucherFlags> secondProvider;

  public VoucherListSynchronizerFactory(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherListSynchronizerFactory create(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    return new VoucherListSynchronizerFactory(firstProvider, secondProvider);
  }

  public static VoucherListSynchronizer newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherListSynchronizer(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherListSynchronizer get() {
    // The repository is resolved before the flags; if the repository provider throws, the flags
    // provider is never asked.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
