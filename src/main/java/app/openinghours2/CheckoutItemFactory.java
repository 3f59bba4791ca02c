/*
 * Hands out a fresh OpeningHoursViewState on every get(), through one shared stateless factory
 * instance.
 */
package app.openinghours2;

import dagger.internal.Factory;

public final class CheckoutItemFactory implements Factory<OpeningHoursViewState> {
  @Override
  public OpeningHoursViewState get() {
    return newInstance();
  }

  public static CheckoutItemFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static OpeningHoursViewState newInstance() {
    return new OpeningHoursViewState();
  }

  /**
   * The holder class puts off creating the single factory until create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final CheckoutItemFactory INSTANCE = new CheckoutItemFactory();
  }
}
