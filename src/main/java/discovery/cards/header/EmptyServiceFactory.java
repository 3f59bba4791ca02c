/*
 * No-dependency factory for SimpleHeaderCardMapper: the factory itself is a single shared object,
 * and each get() yields a new mapper.
 */
package discovery.cards.header;

import dagger.internal.Factory;

public final class EmptyServiceFactory implements Factory<SimpleHeaderCardMapper> {
  public static EmptyServiceFactory getInstance() {
    return Holder.getInstance();
  }

  /**
   * Uses the mapper's no-argument constructor; get() forwards here, so both paths produce
   * identical new objects.
   */
  public static SimpleHeaderCardMapper newInstance() {
    return new SimpleHeaderCardMapper();
  }

  @Override
  public SimpleHeaderCardMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();

    static EmptyServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
