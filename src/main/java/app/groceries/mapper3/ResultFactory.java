/*
 * Supplies ShoppingListsResponseMapper objects to dependency injection; get forwards to create,
 * which returns a new mapper on every call.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<ShoppingListsResponseMapper> {
  public static ResultFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListsResponseMapper create() {
    return new ShoppingListsResponseMapper();
  }

  @Override
  public ShoppingListsResponseMapper get() {
    return create();
  }

  /**
   * Holding the instance in a nested class delays creating it until getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final ResultFactory instance = new ResultFactory();

    static ResultFactory getInstance() {
      return instance;
    }
  }
}
