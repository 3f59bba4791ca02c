/*
 * Supplies DonationPriceMapper objects without any inputs. Every get builds a new mapper, while
 * create returns the single factory held by SingletonHolder.
 */
package app.factory.order2;

import dagger.internal.Factory;

public final class OrderStatusFactory implements Factory<DonationPriceMapper> {
  @Override
  public DonationPriceMapper get() {
    return newInstance();
  }

  public static OrderStatusFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DonationPriceMapper newInstance() {
    return new DonationPriceMapper();
  }

  /**
   * The JVM initializes this only when getInstance first runs.
   */
  private static final class SingletonHolder {
    private static final OrderStatusFactory INSTANCE = new OrderStatusFactory();

    static OrderStatusFactory getInstance() {
      return INSTANCE;
    }
  }
}
