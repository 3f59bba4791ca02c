package app.presenter.factory;

import app.voucher5.VoucherRemoteDataSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a VoucherRemoteRepository over the VoucherRemoteDataSource that the held field yields
 * through get().
 */
public final class StoreFactory implements e_2<VoucherRemoteRepository> {
  private final a_2<VoucherRemoteDataSource> provider;

  public StoreFactory(a_2<VoucherRemoteDataSource> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(a_2<VoucherRemoteDataSource> provider) {
    return new StoreFactory(provider);
  }

  /**
   * Static path that takes the data source directly, skipping the held field.
   */
  public static VoucherRemoteRepository newInstance(VoucherRemoteDataSource remoteDataSource) {
    return new VoucherRemoteRepository(remoteDataSource);
  }

  @Override
  public VoucherRemoteRepository get() {
    // Calls get() on every call, so each repository wraps whatever source get() returns at that
    // moment.
    return newInstance(provider.get());
  }
}
