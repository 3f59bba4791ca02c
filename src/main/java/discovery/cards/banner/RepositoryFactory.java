/*
 * Stateless factory: getInstance() returns one shared factory, while every get() builds a new
 * HalfSpanStrategy.
 */
package discovery.cards.banner;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<HalfSpanStrategy> {
  public static RepositoryFactory getInstance() {
    return Holder.getInstance();
  }

  public static HalfSpanStrategy newInstance() {
    return new HalfSpanStrategy();
  }

  @Override
  public HalfSpanStrategy get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when Holder first loads on a getInstance() call, and the JVM runs that
   * initialization only once even under concurrent calls.
   */
  private static final class Holder {
    private static final RepositoryFactory INSTANCE = new RepositoryFactory();

    static RepositoryFactory getInstance() {
      return INSTANCE;
    }
  }
}
