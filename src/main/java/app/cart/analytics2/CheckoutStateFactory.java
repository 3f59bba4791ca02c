/*
 * Dagger factory for CartTrackerImpl, whose single dependency is an AnalyticsTracker. get pulls a
 * tracker from the provider on each call and builds a new CartTrackerImpl through newInstance,
 * which callers that already hold a tracker can use directly.
 */
package app.cart.analytics2;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutStateFactory implements Factory<CartTrackerImpl> {
  private final Provider<AnalyticsTracker> stateProvider;

  public CheckoutStateFactory(Provider<AnalyticsTracker> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static CheckoutStateFactory create(Provider<AnalyticsTracker> stateProvider) {
    return new CheckoutStateFactory(stateProvider);
  }

  public static CartTrackerImpl newInstance(AnalyticsTracker stateProvider) {
    return new CartTrackerImpl(stateProvider);
  }

  @Override
  public CartTrackerImpl get() {
    return newInstance(stateProvider.get());
  }
}
