/*
 * Supplies ShoppingListsSyncRequestMapper objects to dependency injection; each get call goes
 * through create and returns a newly built mapper.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class EventFactory implements Factory<ShoppingListsSyncRequestMapper> {
  public static EventFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListsSyncRequestMapper create() {
    return new ShoppingListsSyncRequestMapper();
  }

  @Override
  public ShoppingListsSyncRequestMapper get() {
    return create();
  }

  /**
   * The shared factory is created lazily, when this holder is first touched by getInstance.
   */
  private static final class InstanceHolder {
    private static final EventFactory instance = new EventFactory();

    static EventFactory getInstance() {
      return instance;
    }
  }
}
