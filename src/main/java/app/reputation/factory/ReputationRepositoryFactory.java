/*
 * Builds ReputationNavigatorImpl objects from a Navigator2 provider. The provider is kept from
 * construction and resolved on each get() call.
 */
package app.reputation.factory;

import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.Navigator2;

public final class ReputationRepositoryFactory implements Factory<ReputationNavigatorImpl> {
  private final Provider<Navigator2> navigatorProvider;

  public ReputationRepositoryFactory(Provider<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static ReputationRepositoryFactory create(Provider<Navigator2> navigatorProvider) {
    return new ReputationRepositoryFactory(navigatorProvider);
  }

  public static ReputationNavigatorImpl newInstance(Navigator2 navigator) {
    return new ReputationNavigatorImpl(navigator);
  }

  /**
   * Returns a new ReputationNavigatorImpl wrapping the Navigator2 the provider yields now.
   */
  @Override
  public ReputationNavigatorImpl get() {
    return newInstance(navigatorProvider.get());
  }
}
