/*
 * Supplies dependency-free BigBannerCarouselMapper objects: getInstance returns one shared
 * factory, created when the nested holder class is first used, while create and get build a new
 * mapper per call.
 */
package card.bigbanner;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<BigBannerCarouselMapper> {
  private static final class SingletonHolder {
    private static final SimpleFactory INSTANCE = new SimpleFactory();

    private static SimpleFactory getInstance() {
      return INSTANCE;
    }
  }

  public static SimpleFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static BigBannerCarouselMapper create() {
    return new BigBannerCarouselMapper();
  }

  @Override
  public BigBannerCarouselMapper get() {
    return create();
  }
}
