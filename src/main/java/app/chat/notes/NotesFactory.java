package app.chat.notes;

import navigation.Navigator2;
import provider.Provider2;
import inject.Factory;

/**
 * Each get() returns a new DriverEvaluationRouterImpl bound to the navigator the provider returns
 * at call time.
 */
public final class NotesFactory implements Factory<DriverEvaluationRouterImpl> {
  private final Provider2<Navigator2> navigatorProvider;

  public NotesFactory(Provider2<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DriverEvaluationRouterImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static NotesFactory create(Provider2<Navigator2> navigatorProvider) {
    return new NotesFactory(navigatorProvider);
  }

  /**
   * Static path that builds the router around an existing navigator.
   */
  public static DriverEvaluationRouterImpl newInstance(Navigator2 navigator) {
    return new DriverEvaluationRouterImpl(navigator);
  }
}
