/*
 * Creates QuavoNorUserNotSignedViewModel instances backed by an AccountSnapshotLoader; get
 * resolves the stored provider and delegates to newInstance.
 */
package app.injection.voucher;

import account.actions.AccountSnapshotLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiFactory implements Factory<QuavoNorUserNotSignedViewModel> {
  private final Provider<AccountSnapshotLoader> provider;

  public ApiFactory(Provider<AccountSnapshotLoader> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(Provider<AccountSnapshotLoader> provider) {
    return new ApiFactory(provider);
  }

  public static QuavoNorUserNotSignedViewModel newInstance(
      AccountSnapshotLoader accountSnapshotLoader) {
    return new QuavoNorUserNotSignedViewModel(accountSnapshotLoader);
  }

  @Override
  public QuavoNorUserNotSignedViewModel get() {
    // A new view model is made on each call; nothing here keeps it across lifecycle changes.
    return newInstance(provider.get());
  }
}
