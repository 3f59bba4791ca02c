/*
 * Provides DroneDispatchConditionImpl, which takes no dependencies, so one shared factory instance
 * is enough. Each get() still constructs a new DroneDispatchConditionImpl.
 */
package app.factory.waiting;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<DroneDispatchConditionImpl> {
  public static DefaultFactory getInstance() {
    return DefaultFactory.DefaultHolder.getInstance();
  }

  public static DroneDispatchConditionImpl newInstance() {
    return new DroneDispatchConditionImpl();
  }

  @Override
  public DroneDispatchConditionImpl get() {
    return newInstance();
  }

  /**
   * The holder class delays creating INSTANCE until getInstance first touches it. JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class DefaultHolder {
    private static final DefaultFactory INSTANCE = new DefaultFactory();

    static DefaultFactory getInstance() {
      return INSTANCE;
    }
  }
}
