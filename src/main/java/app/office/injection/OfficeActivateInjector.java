/*
 * Writes two dependencies into an OfficeActivateFragment's fields: a FeatureNavigator into
 * featureNavigator and an AnalyticsTracker into officeEventsRouter. The two methods touch
 * different fields, so their order does not matter.
 */
package app.office.injection;

import analytics.events.AnalyticsTracker;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment;
import payment.navigation.FeatureNavigator;

public final class OfficeActivateInjector {
  public static void injectMainPresenter(OfficeActivateFragment instance,
      FeatureNavigator mainPresenter) {
    instance.featureNavigator = mainPresenter;
  }

  public static void injectNavigator(OfficeActivateFragment instance, AnalyticsTracker navigator) {
    instance.officeEventsRouter = navigator;
  }
}
