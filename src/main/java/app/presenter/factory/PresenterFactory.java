/*
 * Builds VoucherFeatureFlagRepository from a VoucherConfig; get() obtains the config from the held
 * provider and passes it to newInstance, so a new repository is made on every call while the
 * config instance is whatever the provider yields.
 */
package app.presenter.factory;

import app.voucher5.VoucherConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<VoucherFeatureFlagRepository> {
  private final Provider<VoucherConfig> provider;

  public PresenterFactory(Provider<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(Provider<VoucherConfig> provider) {
    return new PresenterFactory(provider);
  }

  public static VoucherFeatureFlagRepository newInstance(VoucherConfig voucherConfig) {
    return new VoucherFeatureFlagRepository(voucherConfig);
  }

  @Override
  public VoucherFeatureFlagRepository get() {
    return newInstance(provider.get());
  }
}
