package app.groceries.mapper3;

import dagger.internal.Factory;

/**
 * Factory for ShoppingListResponseMapperImpl. get() never caches, so every call returns a new instance, while
 * getInstance() returns one shared factory.
 */
public final class ItemFactory implements Factory<ShoppingListResponseMapperImpl> {
  public static ItemFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListResponseMapperImpl create() {
    return new ShoppingListResponseMapperImpl();
  }

  @Override
  public ShoppingListResponseMapperImpl get() {
    return create();
  }

  /**
   * Holder idiom: the factory is built lazily on first getInstance() call, with class
   * initialization guaranteeing a single instance.
   */
  private static final class InstanceHolder {
    private static final ItemFactory instance = new ItemFactory();

    static ItemFactory getInstance() {
      return instance;
    }
  }
}
