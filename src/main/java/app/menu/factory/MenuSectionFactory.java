/*
 * Builds an AppReviewFragmentRouter around a Navigator2. repositoryProvider is read on each get(),
 * and newInstance constructs a new router from that value. So get() never hands back an earlier
 * router.
 */
package app.menu.factory;

import navigation.Navigator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSectionFactory implements Factory<AppReviewFragmentRouter> {
  private final Provider<Navigator2> repositoryProvider;

  public MenuSectionFactory(Provider<Navigator2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MenuSectionFactory create(Provider<Navigator2> repositoryProvider) {
    return new MenuSectionFactory(repositoryProvider);
  }

  public static AppReviewFragmentRouter newInstance(Navigator2 navigator) {
    return new AppReviewFragmentRouter(navigator);
  }

  @Override
  public AppReviewFragmentRouter get() {
    return newInstance(repositoryProvider.get());
  }
}
