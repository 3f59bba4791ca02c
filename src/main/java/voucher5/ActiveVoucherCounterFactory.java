/*
 * Builds ActiveVoucherCounter instances from a voucher repository and voucher flags, both held as
 * providers; create() and the constructor only store the providers, and nothing is resolved until
 * get() runs.
 */
package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActiveVoucherCounterFactory implements Factory<ActiveVoucherCounter> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<VoucherFlags> secondProvider;

  public ActiveVoucherCounterFactory(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ActiveVoucherCounterFactory create(Provider<VoucherRepository> firstProvider,
      Provider<VoucherFlags> secondProvider) {
    return new ActiveVoucherCounterFactory(firstProvider, secondProvider);
  }

  public static ActiveVoucherCounter newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new ActiveVoucherCounter(voucherRepository, featureFlagService);
  }

  @Override
  public ActiveVoucherCounter get() {
    // Arguments are evaluated left to right, so the repository is fetched before the flags; an
    // exception from either provider ends the call without building a counter.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
