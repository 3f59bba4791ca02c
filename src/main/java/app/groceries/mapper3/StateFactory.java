/*
 * Supplies ShoppingListEntityModelMapper objects to dependency injection; every get call goes
 * through create and returns a new mapper, with none kept.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class StateFactory implements Factory<ShoppingListEntityModelMapper> {
  public static StateFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListEntityModelMapper create() {
    return new ShoppingListEntityModelMapper();
  }

  @Override
  public ShoppingListEntityModelMapper get() {
    return create();
  }

  /**
   * The single shared factory is created lazily, when getInstance first loads this holder.
   */
  private static final class InstanceHolder {
    private static final StateFactory instance = new StateFactory();

    static StateFactory getInstance() {
      return instance;
    }
  }
}
