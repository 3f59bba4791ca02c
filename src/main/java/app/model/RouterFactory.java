/*
 * Returns a new MenuAisleMapper per get() with no dependencies; create() reuses the single factory
 * that the nested holder class creates on first use.
 */
package app.model;

import dagger.internal.Factory;

public final class RouterFactory implements Factory<MenuAisleMapper> {
  public static RouterFactory create() {
    return RouterHolder.getInstance();
  }

  public static MenuAisleMapper newInstance() {
    return new MenuAisleMapper();
  }

  @Override
  public MenuAisleMapper get() {
    return newInstance();
  }

  private static final class RouterHolder {
    private static final RouterFactory INSTANCE = new RouterFactory();

    static RouterFactory getInstance() {
      return INSTANCE;
    }
  }
}
