/*
 * Dagger factory that returns a new CalendarEndTimeCalculator on every get(). The factory itself
 * is one shared instance, created lazily by the nested holder class on first getInstance call.
 */
package app.di7;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<CalendarEndTimeCalculator> {
  private static final class InstanceHolder {
    private static final ComponentFactory instance = new ComponentFactory();

    static ComponentFactory getInstance() {
      return instance;
    }
  }

  public static ComponentFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CalendarEndTimeCalculator create() {
    return new CalendarEndTimeCalculator();
  }

  @Override
  public CalendarEndTimeCalculator get() {
    return create();
  }
}
