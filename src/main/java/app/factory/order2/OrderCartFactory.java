/*
 * Supplies DonationValueMapper objects, which need no inputs. The stateless factory is shared
 * through SingletonHolder, while get creates a new mapper on each call.
 */
package app.factory.order2;

import dagger.internal.Factory;

public final class OrderCartFactory implements Factory<DonationValueMapper> {
  @Override
  public DonationValueMapper get() {
    return newInstance();
  }

  public static OrderCartFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DonationValueMapper newInstance() {
    return new DonationValueMapper();
  }

  private static final class SingletonHolder {
    /**
     * Created once, on first use.
     */
    private static final OrderCartFactory INSTANCE = new OrderCartFactory();

    static OrderCartFactory getInstance() {
      return INSTANCE;
    }
  }
}
