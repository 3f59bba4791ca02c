package app.chat.mapping;

import z53.e_2;

/**
 * Stateless, so one shared factory is enough; get() still returns a new SummaryMapper on every
 * call.
 */
public final class CartFactory implements e_2<SummaryMapper> {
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

  private static final class CartFactoryHolder {
    private static final CartFactory INSTANCE = new CartFactory();

    static CartFactory getInstance() {
      return INSTANCE;
    }
  }
}
