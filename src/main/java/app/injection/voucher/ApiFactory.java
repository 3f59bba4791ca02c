package app.injection.voucher;

import account.actions.AccountSnapshotLoader;

import y63.a_2;

import z53.e_2;

/**
 * Builds the not-signed voucher view model from the account snapshot loader.
 */
public final class ApiFactory implements e_2<VoucherUserNotSignedViewModel> {
  private final a_2<AccountSnapshotLoader> provider;

  public ApiFactory(a_2<AccountSnapshotLoader> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(a_2<AccountSnapshotLoader> provider) {
    return new ApiFactory(provider);
  }

  public static VoucherUserNotSignedViewModel newInstance(
      AccountSnapshotLoader accountSnapshotLoader) {
    return new VoucherUserNotSignedViewModel(accountSnapshotLoader);
  }

  @Override
  public VoucherUserNotSignedViewModel get() {
    // Each call makes a fresh view model from the loader the provider returns at that moment.
    return newInstance(provider.get());
  }
}
