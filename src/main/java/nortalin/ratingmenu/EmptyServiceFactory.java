/*
 * Exposes one shared factory object through getInstance(); every get() call still returns a new
 * MerchantMenuRatingCardMapper built with its no-argument constructor.
 */
package nortalin.ratingmenu;

import dagger.internal.Factory;

public final class EmptyServiceFactory implements Factory<MerchantMenuRatingCardMapper> {
  public static EmptyServiceFactory getInstance() {
    return Holder.getInstance();
  }

  public static MerchantMenuRatingCardMapper newInstance() {
    return new MerchantMenuRatingCardMapper();
  }

  @Override
  public MerchantMenuRatingCardMapper get() {
    return newInstance();
  }

  /**
   * Holds the singleton lazily: INSTANCE exists only once getInstance() first uses Holder.
   */
  private static final class Holder {
    private static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    static EmptyServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
