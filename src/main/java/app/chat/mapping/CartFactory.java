/*
 * Yields a fresh SummaryMapper on every get(); since the factory holds no state, create() hands
 * out one shared factory.
 */
package app.chat.mapping;

import dagger.internal.Factory;

public final class CartFactory implements Factory<SummaryMapper> {
  public static CartFactory create() {
    return CartFactoryHolder.getInstance();
  }

  public static SummaryMapper newInstance() {
    return new SummaryMapper();
  }

  @Override
  public SummaryMapper get() {
    return newInstance();
  }

  /**
   * Nested holder is loaded on the first create() call, so INSTANCE is built lazily and once, with
   * thread safety from class initialization.
   */
  private static final class CartFactoryHolder {
    private static final CartFactory INSTANCE = new CartFactory();

    static CartFactory getInstance() {
      return INSTANCE;
    }
  }
}
