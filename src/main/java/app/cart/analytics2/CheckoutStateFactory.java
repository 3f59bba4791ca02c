package app.cart.analytics2;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Each get() creates a new CartTrackerImpl around the tracker the provider returns at that moment.
 */
public final class CheckoutStateFactory implements e_2<CartTrackerImpl> {
  private final a_2<AnalyticsTracker> stateProvider;

  public CheckoutStateFactory(a_2<AnalyticsTracker> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static CheckoutStateFactory create(a_2<AnalyticsTracker> stateProvider) {
    return new CheckoutStateFactory(stateProvider);
  }

  /**
   * Static path for callers that already hold the tracker and need no provider.
   */
  public static CartTrackerImpl newInstance(AnalyticsTracker stateProvider) {
    return new CartTrackerImpl(stateProvider);
  }

  @Override
  public CartTrackerImpl get() {
    return newInstance(stateProvider.get());
  }
}
