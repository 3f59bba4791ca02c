package app.factory.waiting;

import app.ui.Clock2;
import y63.a_2;
import z53.e_2;

/**
 * Supplies an ArrivingDeliveryChecker built from a Clock.
 */
public final class TrackingFactory implements e_2<ArrivingDeliveryChecker> {
  private final a_2<Clock2> provider;

  public TrackingFactory(a_2<Clock2> provider) {
    this.provider = provider;
  }

  public static TrackingFactory create(a_2<Clock2> provider) {
    return new TrackingFactory(provider);
  }

  public static ArrivingDeliveryChecker newInstance(Clock2 clock) {
    return new ArrivingDeliveryChecker(clock);
  }

  @Override
  public ArrivingDeliveryChecker get() {
    // The Clock is resolved on each get(), not captured at construction.
    return newInstance(provider.get());
  }
}
