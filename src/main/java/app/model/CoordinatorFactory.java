/*
 * Builds a new MenuItemModelMapper on each get() and needs no dependencies. Only one factory
 * object is ever needed, so create() returns the single instance that the nested holder class
 * makes when first loaded.
 */
package app.model;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<MenuItemModelMapper> {
  public static CoordinatorFactory create() {
    return CoordinatorHolder.getInstance();
  }

  public static MenuItemModelMapper newInstance() {
    return new MenuItemModelMapper();
  }

  @Override
  public MenuItemModelMapper get() {
    return newInstance();
  }

  private static final class CoordinatorHolder {
    private static final CoordinatorFactory INSTANCE = new CoordinatorFactory();

    static CoordinatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
