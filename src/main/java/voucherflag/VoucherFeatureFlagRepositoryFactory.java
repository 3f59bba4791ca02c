package voucherflag;

import app.presenter.factory.VoucherFeatureFlagRepository;
import app.voucher5.VoucherConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for VoucherFeatureFlagRepository; each get() builds a new repository over the
 * voucher config the provider supplies.
 */
public final class VoucherFeatureFlagRepositoryFactory implements Factory<VoucherFeatureFlagRepository> {
  private final Provider<VoucherConfig> voucherConfigProvider;

  public VoucherFeatureFlagRepositoryFactory(Provider<VoucherConfig> voucherConfigProvider) {
    this.voucherConfigProvider = voucherConfigProvider;
  }

  public static VoucherFeatureFlagRepositoryFactory create(Provider<VoucherConfig> voucherConfigProvider) {
    return new VoucherFeatureFlagRepositoryFactory(voucherConfigProvider);
  }

  public static VoucherFeatureFlagRepository newInstance(VoucherConfig voucherConfig) {
    return new VoucherFeatureFlagRepository(voucherConfig);
  }

  @Override
  public VoucherFeatureFlagRepository get() {
    return newInstance(voucherConfigProvider.get());
  }
}
