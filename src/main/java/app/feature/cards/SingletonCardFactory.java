package app.feature.cards;

import z53.e_2;

/**
 * create() returns one shared factory; get() builds a new FavoriteContentErrorModelToAction each
 * call.
 */
public final class SingletonCardFactory implements e_2<FavoriteContentErrorModelToAction> {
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

  /**
   * Lazy holder; INSTANCE is created once, on first create().
   */
  private static final class InstanceHolder {
    private static final SingletonCardFactory INSTANCE = new SingletonCardFactory();

    static SingletonCardFactory getInstance() {
      return INSTANCE;
    }
  }
}
