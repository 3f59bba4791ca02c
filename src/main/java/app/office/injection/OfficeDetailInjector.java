/*
 * Assigns an AnalyticsTracker to an OfficeDetailFragment's officeEventsRouter field as given,
 * without any check.
 */
package app.office.injection;

import analytics.events.AnalyticsTracker;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment;

public final class OfficeDetailInjector {
  public static void injectPresenter(OfficeDetailFragment instance, AnalyticsTracker presenter) {
    instance.officeEventsRouter = presenter;
  }
}
