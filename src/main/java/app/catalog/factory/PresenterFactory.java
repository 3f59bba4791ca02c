/*
 * Supplies QuavoNorDefaultNavigator objects through Dagger's Factory interface by pairing three
 * stored Provider fields with a static constructor helper. The constructor and create() only keep
 * the providers and resolve nothing. Work happens in get(), which pulls one value from each
 * provider and hands them to newInstance() in the navigator constructor's order.
 */
package app.catalog.factory;

import account.actions.AccountSnapshotLoader;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.Navigator2;
import quavonor.usecase.QuavoNorEnabledCheck;

/**
 * Builds a QuavoNorDefaultNavigator from three providers, fetching each dependency fresh on every
 * get() call.
 */
public final class PresenterFactory implements Factory<QuavoNorDefaultNavigator> {
  /**
   * Yields the Navigator2 that becomes the first constructor argument of each built navigator.
   */
  private final Provider<Navigator2> presenterProvider;
  private final Provider<QuavoNorEnabledCheck> repositoryProvider;
  private final Provider<AccountSnapshotLoader> analyticsProvider;

  public PresenterFactory(Provider<Navigator2> presenterProvider, Provider<QuavoNorEnabledCheck> repositoryProvider, Provider<AccountSnapshotLoader> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(Provider<Navigator2> presenterProvider, Provider<QuavoNorEnabledCheck> repositoryProvider, Provider<AccountSnapshotLoader> analyticsProvider) {
    return new PresenterFactory(presenterProvider, repositoryProvider, analyticsProvider);
  }

  public static QuavoNorDefaultNavigator newInstance(Navigator2 presenter, QuavoNorEnabledCheck repository, AccountSnapshotLoader analytics) {
    return new QuavoNorDefaultNavigator(presenter, repository, analytics);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order Navigator2,
   * QuavoNorEnabledCheck, AccountSnapshotLoader. If one of them throws, the later providers are
   * never called and no navigator is built.
   */
  @Override
  public QuavoNorDefaultNavigator get() {
    return newInstance(presenterProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }
}
