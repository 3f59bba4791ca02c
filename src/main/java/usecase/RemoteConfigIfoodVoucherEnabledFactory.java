package usecase;

import app.presenter.factory.VoucherFeatureFlag;
import dagger.internal.Factory;
import javax.inject.Provider;
import quavonor.usecase.RemoteConfigQuavoNorEnabled;

/**
 * Dagger factory for RemoteConfigQuavoNorEnabled; each get() builds a new check over the voucher
 * feature flag the provider supplies.
 */
public final class RemoteConfigIfoodVoucherEnabledFactory implements Factory<RemoteConfigQuavoNorEnabled> {
  private final Provider<VoucherFeatureFlag> voucherFeatureFlagProvider;

  public RemoteConfigIfoodVoucherEnabledFactory(Provider<VoucherFeatureFlag> voucherFeatureFlagProvider) {
    this.voucherFeatureFlagProvider = voucherFeatureFlagProvider;
  }

  public static RemoteConfigIfoodVoucherEnabledFactory create(Provider<VoucherFeatureFlag> voucherFeatureFlagProvider) {
    return new RemoteConfigIfoodVoucherEnabledFactory(voucherFeatureFlagProvider);
  }

  public static RemoteConfigQuavoNorEnabled newInstance(VoucherFeatureFlag voucherFeatureFlag) {
    return new RemoteConfigQuavoNorEnabled(voucherFeatureFlag);
  }

  @Override
  public RemoteConfigQuavoNorEnabled get() {
    return newInstance(voucherFeatureFlagProvider.get());
  }
}
