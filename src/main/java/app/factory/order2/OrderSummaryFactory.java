/*
 * Supplies DonationSummaryMapper objects, which take no constructor arguments. create always hands
 * back one shared factory, and each get builds a new mapper.
 */
package app.factory.order2;

import dagger.internal.Factory;

public final class OrderSummaryFactory implements Factory<DonationSummaryMapper> {
  @Override
  public DonationSummaryMapper get() {
    return newInstance();
  }

  public static OrderSummaryFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DonationSummaryMapper newInstance() {
    return new DonationSummaryMapper();
  }

  private static final class SingletonHolder {
    /**
     * Built once, on the holder's first use.
     */
    private static final OrderSummaryFactory INSTANCE = new OrderSummaryFactory();

    static OrderSummaryFactory getInstance() {
      return INSTANCE;
    }
  }
}
