/*
 * Supplies ShoppingListModelEntityMapper objects to dependency injection; get calls create, which
 * builds a new mapper each time with no caching.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class ParamsFactory implements Factory<ShoppingListModelEntityMapper> {
  public static ParamsFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListModelEntityMapper create() {
    return new ShoppingListModelEntityMapper();
  }

  @Override
  public ShoppingListModelEntityMapper get() {
    return create();
  }

  /**
   * Loading this holder on the first getInstance call creates the one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final ParamsFactory instance = new ParamsFactory();

    static ParamsFactory getInstance() {
      return instance;
    }
  }
}
