/*
 * Stateless Dagger factory for PatchRequestMapper. The nested holder class keeps one shared
 * factory, while get and create return a new PatchRequestMapper each call.
 */
package app.module;

public final class EmptyProvider implements dagger.internal.Factory<PatchRequestMapper> {
  public static EmptyProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PatchRequestMapper create() {
    return new PatchRequestMapper();
  }

  @Override
  public PatchRequestMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final EmptyProvider INSTANCE = new EmptyProvider();

    static EmptyProvider getInstance() {
      return INSTANCE;
    }
  }
}
