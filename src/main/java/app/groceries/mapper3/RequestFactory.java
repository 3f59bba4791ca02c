/*
 * Supplies ShoppingListQuantityMerger objects to dependency injection; each get call delegates to
 * create, so no merger is ever reused between calls.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class RequestFactory implements Factory<ShoppingListQuantityMerger> {
  public static RequestFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListQuantityMerger create() {
    return new ShoppingListQuantityMerger();
  }

  @Override
  public ShoppingListQuantityMerger get() {
    return create();
  }

  /**
   * The shared factory is built lazily, on the first getInstance call that loads this holder.
   */
  private static final class InstanceHolder {
    private static final RequestFactory instance = new RequestFactory();

    static RequestFactory getInstance() {
      return instance;
    }
  }
}
