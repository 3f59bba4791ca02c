/*
 * Builds DriverEvaluationRouterImpl objects around a Navigator2. The navigator provider is stored
 * at construction and resolved inside each get(), so each router receives whatever navigator the
 * provider returns at that moment.
 */
package app.chat.notes;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotesFactory implements Factory<DriverEvaluationRouterImpl> {
  private final Provider<Navigator2> navigatorProvider;

  public NotesFactory(Provider<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DriverEvaluationRouterImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static NotesFactory create(Provider<Navigator2> navigatorProvider) {
    return new NotesFactory(navigatorProvider);
  }

  public static DriverEvaluationRouterImpl newInstance(Navigator2 navigator) {
    return new DriverEvaluationRouterImpl(navigator);
  }
}
