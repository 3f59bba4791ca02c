package app.profile.di3;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Each get() creates a new VoucherEventsRouterImpl around the tracker the provider returns at that moment.
 */
public final class ProfileStateFactory implements e_2<VoucherEventsRouterImpl> {
  private final a_2<AnalyticsTracker> stateProvider;

  public ProfileStateFactory(a_2<AnalyticsTracker> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static ProfileStateFactory create(a_2<AnalyticsTracker> stateProvider) {
    return new ProfileStateFactory(stateProvider);
  }

  /**
   * Static path for callers that already hold the tracker and need no provider.
   */
  public static VoucherEventsRouterImpl newInstance(AnalyticsTracker stateProvider) {
    return new VoucherEventsRouterImpl(stateProvider);
  }

  @Override
  public VoucherEventsRouterImpl get() {
    return newInstance(stateProvider.get());
  }
}
