/*
 * Returns a new OrderItemMapper per get() with no dependencies; create() reuses one factory that
 * the nested holder class creates on first use.
 */
package app.model;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<OrderItemMapper> {
  public static ParserFactory create() {
    return ParserHolder.getInstance();
  }

  public static OrderItemMapper newInstance() {
    return new OrderItemMapper();
  }

  @Override
  public OrderItemMapper get() {
    return newInstance();
  }

  private static final class ParserHolder {
    private static final ParserFactory INSTANCE = new ParserFactory();

    static ParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
