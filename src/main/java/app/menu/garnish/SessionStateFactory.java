/*
 * Supplies DishViewState objects, the type SessionFactory takes as its preferences dependency. One
 * factory lives in InstanceHolder and is created on the first getInstance() call. Each get()
 * builds a new DishViewState with no arguments.
 */
package app.menu.garnish;

import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<DishViewState> {
  private static final class InstanceHolder {
    private static final SessionStateFactory INSTANCE = new SessionStateFactory();

    private InstanceHolder() {
    }

    static SessionStateFactory getInstance() {
      return INSTANCE;
    }
  }

  public static SessionStateFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static DishViewState newInstance() {
    return new DishViewState();
  }

  @Override
  public DishViewState get() {
    return newInstance();
  }
}
