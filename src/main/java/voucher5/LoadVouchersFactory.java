/*
 * Builds LoadVouchers from five providers: voucher repository, session repository, status
 * resolver, list orderer and synchronizer. It takes the same five dependency types, in the same
 * order, as GetVouchersFactory. Fields are only stored at construction; get() resolves them first
 * to fifth and hands the results to newInstance, producing a new LoadVouchers each time.
 */
package voucher5;

import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoadVouchersFactory implements Factory<LoadVouchers> {
  private final Provider<VoucherRepository> firstProvider;

  private final Provider<SessionRepository2> secondProvider;

  private final Provider<VoucherStatusResolver> thirdProvider;

  private final Provider<VoucherListOrderer> fourthProvider;

  private final Provider<VoucherSynchronizer> fifthProvider;

  public LoadVouchersFactory(
      Provider<VoucherRepository> firstProvider,
      Provider<SessionRepository2> secondProvider,
      Provider<VoucherStatusResolver> thirdProvider,
      Provider<VoucherListOrderer> fourthProvider, Provider<VoucherSynchronizer> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  public static LoadVouchersFactory create(
      Provider<VoucherRepository> firstProvider,
      Provider<SessionRepository2> secondProvider,
      Provider<VoucherStatusResolver> thirdProvider,
      Provider<VoucherListOrderer> fourthProvider, Provider<VoucherSynchronizer> fifthProvider) {
    return new LoadVouchersFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * Parameter order mirrors the LoadVouchers constructor; the types are all distinct, so passing
   * them in the wrong slots does not compile.
   */
  public static LoadVouchers newInstance(VoucherRepository voucherRepository,
      SessionRepository2 sessionRepository, VoucherStatusResolver voucherStatusResolver,
      VoucherListOrderer voucherListOrderer, VoucherSynchronizer voucherFilter) {
    return new LoadVouchers(voucherRepository, sessionRepository, voucherStatusResolver, voucherListOrderer, voucherFilter);
  }

  @Override
  public LoadVouchers get() {
    // Providers are read left to right; if one throws, those after it are not called and no
    // LoadVouchers is returned.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
