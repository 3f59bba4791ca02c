/*
 * Builds TriggerCallbackFetchVoucher from four providers: session repository, voucher config,
 * voucher repository and a VoucherResultListener. Only the providers are stored at construction;
 * get() resolves all four in that order and passes them by position to newInstance, producing a
 * new object per call.
 */
package voucher5;

import app.service.di.VoucherConfig;
import app.voucher.condition.VoucherRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TriggerCallbackFetchVoucherFactory implements Factory<TriggerCallbackFetchVoucher> {
  private final Provider<SessionRepository2> firstProvider;

  private final Provider<VoucherConfig> secondProvider;

  private final Provider<VoucherRepository> thirdProvider;

  private final Provider<VoucherResultListener> fourthProvider;

  public TriggerCallbackFetchVoucherFactory(Provider<SessionRepository2> firstProvider,
      Provider<VoucherConfig> secondProvider, Provider<VoucherRepository> thirdProvider,
      Provider<VoucherResultListener> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static TriggerCallbackFetchVoucherFactory create(Provider<SessionRepository2> firstProvider,
      Provider<VoucherConfig> secondProvider, Provider<VoucherRepository> thirdProvider,
      Provider<VoucherResultListener> fourthProvider) {
    return new TriggerCallbackFetchVoucherFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * The listener is the fourth argument, named money here; the order session, config, repository,
   * listener must match the constructor, and since the types differ a reordering does not compile.
   */
  public static TriggerCallbackFetchVoucher newInstance(SessionRepository2 sessionRepository,
      VoucherConfig voucherConfigService, VoucherRepository voucherRepository, VoucherResultListener money) {
    return new TriggerCallbackFetchVoucher(sessionRepository, voucherConfigService, voucherRepository, money);
  }

  @Override
  public TriggerCallbackFetchVoucher get() {
    // If any provider throws, the ones after it are skipped and no instance is built.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
