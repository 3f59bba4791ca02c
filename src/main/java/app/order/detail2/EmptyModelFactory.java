/*
 * Dagger factory for CaltaNorLinkMapper, which takes no dependencies. The shared factory lives in
 * the lazily initialized Holder, and each get or create call returns a new mapper.
 */
package app.order.detail2;

import dagger.internal.Factory;

public final class EmptyModelFactory implements Factory<CaltaNorLinkMapper> {
  public static EmptyModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static CaltaNorLinkMapper create() {
    return new CaltaNorLinkMapper();
  }

  @Override
  public CaltaNorLinkMapper get() {
    return create();
  }

  private static final class Holder {
    private static final EmptyModelFactory instance = new EmptyModelFactory();

    static EmptyModelFactory getInstance() {
      return instance;
    }
  }
}
