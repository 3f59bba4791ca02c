/*
 * Builds VoucherRemoteRepository on top of a VoucherRemoteDataSource. get() resolves the data
 * source from its provider and forwards it to newInstance; callers already holding a data source
 * can call newInstance directly and skip the provider.
 */
package app.presenter.factory;

import app.voucher5.VoucherRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<VoucherRemoteRepository> {
  private final Provider<VoucherRemoteDataSource> provider;

  public StoreFactory(Provider<VoucherRemoteDataSource> provider) {
    this.provider = provider;
  }

  public static StoreFactory create(Provider<VoucherRemoteDataSource> provider) {
    return new StoreFactory(provider);
  }

  public static VoucherRemoteRepository newInstance(VoucherRemoteDataSource remoteDataSource) {
    return new VoucherRemoteRepository(remoteDataSource);
  }

  @Override
  public VoucherRemoteRepository get() {
    return newInstance(provider.get());
  }
}
