/*
 * Dagger factory for PaymentErrorEventMapper, which has no dependencies. getInstance returns one
 * shared factory held in the lazily loaded Holder, while get and create each build a new mapper.
 */
package app.order.history;

import dagger.internal.Factory;

public final class EmptyHistoryFactory implements Factory<PaymentErrorEventMapper> {
  public static EmptyHistoryFactory getInstance() {
    return Holder.getInstance();
  }

  public static PaymentErrorEventMapper create() {
    return new PaymentErrorEventMapper();
  }

  @Override
  public PaymentErrorEventMapper get() {
    return create();
  }

  private static final class Holder {
    private static final EmptyHistoryFactory instance = new EmptyHistoryFactory();

    static EmptyHistoryFactory getInstance() {
      return instance;
    }
  }
}
