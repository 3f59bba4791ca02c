package app.injection.voucher;

import account.actions.AccountSnapshotLoader;

import y63.a_2;

import z53.e_2;

/**
 * Builds the not-signed voucher view model from the account snapshot loader.
 */
public final class ApiFactory implements e_2<QuavoNorUserNotSignedViewModel> {
  private final a_2<AccountSnapshotLoader> provider;

  public ApiFactory(a_2<AccountSnapshotLoader> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(a_2<AccountSnapshotLoader> provider) {
    return new ApiFactory(provider);
  }

  public static QuavoNorUserNotSignedViewModel newInstance(
      AccountSnapshotLoader accountSnapshotLoader) {
    return new QuavoNorUserNotSignedViewModel(accountSnapshotLoader);
  }

  @Override
  public QuavoNorUserNotSignedViewModel get() {
    // Each call makes a fresh view model from the loader the provider returns at that moment.
    return newInstance(provider.get());
  }
}
