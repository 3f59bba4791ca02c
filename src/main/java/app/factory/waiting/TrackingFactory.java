package app.factory.waiting;

import time.Clock;
import y63.a_2;
import z53.e_2;

/**
 * Supplies an ArrivingDeliveryChecker built from a Clock.
 */
public final class TrackingFactory implements e_2<ArrivingDeliveryChecker> {
  private final a_2<Clock> provider;

  public TrackingFactory(a_2<Clock> provider) {
    this.provider = provider;
  }

  public static TrackingFactory create(a_2<Clock> provider) {
    return new TrackingFactory(provider);
  }

  public static ArrivingDeliveryChecker newInstance(Clock clock) {
    return new ArrivingDeliveryChecker(clock);
  }

  @Override
  public ArrivingDeliveryChecker get() {
    // The Clock is resolved on each get(), not captured at construction.
    return newInstance(provider.get());
  }
}
