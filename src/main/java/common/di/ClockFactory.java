package common.di;

import dagger.internal.Factory;

/**
 * The factory has no state, so one lazily created instance is shared, while every get() still
 * returns a new SelvoNorStateHolder.
 */
public final class ClockFactory implements Factory<SelvoNorStateHolder> {

  /**
   * The holder class is initialised only on first getInstance(), which gives thread-safe lazy
   * creation without locking.
   */
  private static final class InstanceHolder {

    private static final ClockFactory instance = new ClockFactory();

    static ClockFactory getInstance() {
      return instance;
    }
  }

  public static ClockFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static SelvoNorStateHolder provide() {
    return new SelvoNorStateHolder();
  }

  @Override
  public SelvoNorStateHolder get() {
    return provide();
  }
}
