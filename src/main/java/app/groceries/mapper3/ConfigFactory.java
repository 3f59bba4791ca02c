/*
 * Supplies ShoppingListResponseMapper objects to dependency injection; get delegates to create, so
 * every call builds a new mapper with nothing cached.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ShoppingListResponseMapper> {
  public static ConfigFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ShoppingListResponseMapper create() {
    return new ShoppingListResponseMapper();
  }

  @Override
  public ShoppingListResponseMapper get() {
    return create();
  }

  /**
   * This nested holder class delays building the shared factory until getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final ConfigFactory instance = new ConfigFactory();

    static ConfigFactory getInstance() {
      return instance;
    }
  }
}
