/*
 * Supplies ScannedItemDialogArgsMapper objects. create() returns the single factory held in
 * Holder, which the JVM builds once, on the first create() call. Each get() constructs a new
 * mapper with no dependencies.
 */
package app.factory.auth;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<ScannedItemDialogArgsMapper> {
  public static SessionFactory create() {
    return Holder.getInstance();
  }

  public static ScannedItemDialogArgsMapper newInstance() {
    return new ScannedItemDialogArgsMapper();
  }

  @Override
  public ScannedItemDialogArgsMapper get() {
    return newInstance();
  }

  private static final class Holder {
    private static final SessionFactory INSTANCE = new SessionFactory();

    static SessionFactory getInstance() {
      return INSTANCE;
    }
  }
}
