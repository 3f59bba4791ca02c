/*
 * Sets three navigation collaborators on a GarroRexProfileFragment, one static assignment per
 * field with no null check; the parameter names differ from the fields they fill.
 */
package app.club3;

import br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment;

import app.di.sets.RouteDispatcher;
import app.help3.HelpRouter;
import survey3.SurveyNavigator;

public final class GarroRexProfileInjector {
  public static void injectProfileSession(final GarroRexProfileFragment instance,
      final SurveyNavigator profileSession) {
    // A SurveyNavigator named profileSession becomes the fragment's dialogNavigator.
    instance.dialogNavigator = profileSession;
  }

  /**
   * The imageLoader parameter is a HelpRouter and is stored as helpNavigator.
   */
  public static void injectImageLoader(final GarroRexProfileFragment instance,
      final HelpRouter imageLoader) {
    instance.helpNavigator = imageLoader;
  }

  public static void injectAnalytics(final GarroRexProfileFragment instance,
      final RouteDispatcher analytics) {
    instance.routeNavigator = analytics;
  }
}
