/*
 * Dagger factory for FavoriteClickHandlerImpl, which takes no dependencies. getInstance returns
 * one lazily created shared factory through the holder class, and every get or create call builds
 * a new handler.
 */
package app.favorite.click;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<FavoriteClickHandlerImpl> {
  public static ClientFactory getInstance() {
    return ClientFactory.SingletonHolder.instance();
  }

  public static FavoriteClickHandlerImpl create() {
    return new FavoriteClickHandlerImpl();
  }

  @Override
  public FavoriteClickHandlerImpl get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final ClientFactory INSTANCE = new ClientFactory();

    static ClientFactory instance() {
      return INSTANCE;
    }
  }
}
