/*
 * Supplies ArrivingDeliveryChecker instances to Dagger, each built around the Clock2 that the
 * stored provider returns at the moment get() is called.
 */
package app.factory.waiting;

import app.ui.Clock2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackingFactory implements Factory<ArrivingDeliveryChecker> {
  private final Provider<Clock2> provider;

  public TrackingFactory(Provider<Clock2> provider) {
    this.provider = provider;
  }

  public static TrackingFactory create(Provider<Clock2> provider) {
    return new TrackingFactory(provider);
  }

  /**
   * Lets callers that already have a Clock2 skip the provider.
   */
  public static ArrivingDeliveryChecker newInstance(Clock2 clock) {
    return new ArrivingDeliveryChecker(clock);
  }

  @Override
  public ArrivingDeliveryChecker get() {
    return newInstance(provider.get());
  }
}
