/*
 * Supplies ShoppingListRequestMapperImpl objects to dependency injection; get delegates to create,
 * so each call returns a new mapper and none is cached.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ShoppingListRequestMapperImpl> {
  public static ViewStateFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListRequestMapperImpl create() {
    return new ShoppingListRequestMapperImpl();
  }

  @Override
  public ShoppingListRequestMapperImpl get() {
    return create();
  }

  /**
   * Deferring creation to this holder means the shared factory is built only on the first
   * getInstance call.
   */
  private static final class InstanceHolder {
    private static final ViewStateFactory instance = new ViewStateFactory();

    static ViewStateFactory getInstance() {
      return instance;
    }
  }
}
