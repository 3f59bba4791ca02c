/*
 * Supplies MerchantCategoryItemsResponseMapper objects to dependency injection; get and create
 * both build a new mapper on every call and keep none of them.
 */
package app.groceries.mapper3;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<MerchantCategoryItemsResponseMapper> {
  public static ModelFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MerchantCategoryItemsResponseMapper create() {
    return new MerchantCategoryItemsResponseMapper();
  }

  @Override
  public MerchantCategoryItemsResponseMapper get() {
    return create();
  }

  /**
   * The holder defers creating the single shared factory until the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final ModelFactory instance = new ModelFactory();

    static ModelFactory getInstance() {
      return instance;
    }
  }
}
