package app.presenter.factory;

import app.voucher5.VoucherConfig;

import y63.a_2;

import z53.e_2;

/**
 * Builds a VoucherFeatureFlagRepository from the VoucherConfig that the held field yields through
 * get().
 */
public final class PresenterFactory implements e_2<VoucherFeatureFlagRepository> {
  private final a_2<VoucherConfig> provider;

  public PresenterFactory(a_2<VoucherConfig> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(a_2<VoucherConfig> provider) {
    return new PresenterFactory(provider);
  }

  /**
   * Static path that takes the config directly, skipping the held field.
   */
  public static VoucherFeatureFlagRepository newInstance(VoucherConfig voucherConfig) {
    return new VoucherFeatureFlagRepository(voucherConfig);
  }

  @Override
  public VoucherFeatureFlagRepository get() {
    // Calls get() on every call, so each repository wraps whatever config get() returns at that
    // moment.
    return newInstance(provider.get());
  }
}
