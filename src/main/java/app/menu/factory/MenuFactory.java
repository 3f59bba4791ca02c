/*
 * Builds an AppReviewPromptController from a ShouldShowAppReviewProvider, a ReviewDialogCondition,
 * an AppReviewNavigator and a Tracker. The constructor only stores the four providers. Each get()
 * pulls one value from each in the order root, widget, section, tracker. It passes them by
 * position to newInstance, which constructs a new controller.
 */
package app.menu.factory;

import app.checkout13.ReviewDialogCondition;

import app.feed.di2.ShouldShowAppReviewProvider;

import app.tracking4.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuFactory implements Factory<AppReviewPromptController> {
  /**
   * rootProvider, widgetProvider and sectionProvider are named unlike their types. The parameter
   * order in create, the constructor and newInstance is what pairs each value with its constructor
   * slot.
   */
  private final Provider<ShouldShowAppReviewProvider> rootProvider;

  private final Provider<ReviewDialogCondition> widgetProvider;

  private final Provider<AppReviewNavigator> sectionProvider;

  private final Provider<Tracker> trackerProvider;

  public MenuFactory(Provider<ShouldShowAppReviewProvider> rootProvider,
      Provider<ReviewDialogCondition> widgetProvider,
      Provider<AppReviewNavigator> sectionProvider, Provider<Tracker> trackerProvider) {
    this.rootProvider = rootProvider;
    this.widgetProvider = widgetProvider;
    this.sectionProvider = sectionProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MenuFactory create(Provider<ShouldShowAppReviewProvider> rootProvider,
      Provider<ReviewDialogCondition> widgetProvider,
      Provider<AppReviewNavigator> sectionProvider, Provider<Tracker> trackerProvider) {
    return new MenuFactory(rootProvider, widgetProvider, sectionProvider, trackerProvider);
  }

  public static AppReviewPromptController newInstance(ShouldShowAppReviewProvider root,
      ReviewDialogCondition widget, AppReviewNavigator section, Tracker tracker) {
    return new AppReviewPromptController(root, widget, section, tracker);
  }

  @Override
  public AppReviewPromptController get() {
    // Java evaluates these arguments left to right. If one get() throws, the providers after it
    // are not called and no controller is built.
    return newInstance(rootProvider.get(), widgetProvider.get(), sectionProvider.get(), trackerProvider.get());
  }
}
