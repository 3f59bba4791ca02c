/*
 * Stores an AnalyticsTracker in an OfficeCompanyChooserFragment's officeEventsRouter field, with
 * no null check.
 */
package app.office.injection;

import analytics.events.AnalyticsTracker;

import br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment;

public final class OfficeCompanyChooserInjector {
  public static void injectPresenter(OfficeCompanyChooserFragment instance,
      AnalyticsTracker presenter) {
    instance.officeEventsRouter = presenter;
  }
}
