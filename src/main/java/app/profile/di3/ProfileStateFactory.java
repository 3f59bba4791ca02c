/*
 * Dagger factory for VoucherEventsRouterImpl, whose only dependency is an AnalyticsTracker; create
 * wraps its provider, and newInstance builds the router straight from a tracker without any
 * provider.
 */
package app.profile.di3;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() creates a new VoucherEventsRouterImpl around the tracker the provider returns at that moment.
 */
public final class ProfileStateFactory implements Factory<VoucherEventsRouterImpl> {
  private final Provider<AnalyticsTracker> stateProvider;

  public ProfileStateFactory(Provider<AnalyticsTracker> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static ProfileStateFactory create(Provider<AnalyticsTracker> stateProvider) {
    return new ProfileStateFactory(stateProvider);
  }

  public static VoucherEventsRouterImpl newInstance(AnalyticsTracker stateProvider) {
    return new VoucherEventsRouterImpl(stateProvider);
  }

  @Override
  public VoucherEventsRouterImpl get() {
    return newInstance(stateProvider.get());
  }
}
