/*
 * Supplies FavoriteContentErrorModelToAction, which needs no dependencies. create() always returns
 * the one factory kept in InstanceHolder, which the JVM builds when the holder is first used, yet
 * each get() still constructs a new object.
 */
package app.feature.cards;

import dagger.internal.Factory;

public final class SingletonCardFactory implements Factory<FavoriteContentErrorModelToAction> {
  @Override
  public FavoriteContentErrorModelToAction get() {
    return newInstance();
  }

  public static SingletonCardFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FavoriteContentErrorModelToAction newInstance() {
    return new FavoriteContentErrorModelToAction();
  }

  private static final class InstanceHolder {
    private static final SingletonCardFactory INSTANCE = new SingletonCardFactory();

    static SingletonCardFactory getInstance() {
      return INSTANCE;
    }
  }
}
