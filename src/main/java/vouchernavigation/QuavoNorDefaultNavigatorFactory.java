package vouchernavigation;

import account.actions.AccountSnapshotLoader;
import app.catalog.factory.QuavoNorDefaultNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.Navigator2;
import quavonor.usecase.QuavoNorEnabledCheck;

/**
 * Dagger factory for QuavoNorDefaultNavigator; each get() builds a new navigator over what the
 * three providers supply at that moment.
 */
public final class QuavoNorDefaultNavigatorFactory implements Factory<QuavoNorDefaultNavigator> {
  private final Provider<Navigator2> navigatorProvider;

  private final Provider<QuavoNorEnabledCheck> enabledCheckProvider;

  private final Provider<AccountSnapshotLoader> accountSnapshotLoaderProvider;

  public QuavoNorDefaultNavigatorFactory(Provider<Navigator2> navigatorProvider,
      Provider<QuavoNorEnabledCheck> enabledCheckProvider,
      Provider<AccountSnapshotLoader> accountSnapshotLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.enabledCheckProvider = enabledCheckProvider;
    this.accountSnapshotLoaderProvider = accountSnapshotLoaderProvider;
  }

  public static QuavoNorDefaultNavigatorFactory create(Provider<Navigator2> navigatorProvider,
      Provider<QuavoNorEnabledCheck> enabledCheckProvider,
      Provider<AccountSnapshotLoader> accountSnapshotLoaderProvider) {
    return new QuavoNorDefaultNavigatorFactory(navigatorProvider, enabledCheckProvider, accountSnapshotLoaderProvider);
  }

  public static QuavoNorDefaultNavigator newInstance(Navigator2 navigator,
      QuavoNorEnabledCheck enabledCheck, AccountSnapshotLoader accountSnapshotLoader) {
    return new QuavoNorDefaultNavigator(navigator, enabledCheck, accountSnapshotLoader);
  }

  @Override
  public QuavoNorDefaultNavigator get() {
    return newInstance(navigatorProvider.get(), enabledCheckProvider.get(), accountSnapshotLoaderProvider.get());
  }
}
