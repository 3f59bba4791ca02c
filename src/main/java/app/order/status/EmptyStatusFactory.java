/*
 * Dagger factory for ClubPurchaseMapper, which has no dependencies. The lazily loaded Holder keeps
 * one shared factory, and every get or create call returns a fresh mapper.
 */
package app.order.status;

import dagger.internal.Factory;

public final class EmptyStatusFactory implements Factory<ClubPurchaseMapper> {
  public static EmptyStatusFactory getInstance() {
    return Holder.getInstance();
  }

  public static ClubPurchaseMapper create() {
    return new ClubPurchaseMapper();
  }

  @Override
  public ClubPurchaseMapper get() {
    return create();
  }

  private static final class Holder {
    private static final EmptyStatusFactory instance = new EmptyStatusFactory();

    static EmptyStatusFactory getInstance() {
      return instance;
    }
  }
}
