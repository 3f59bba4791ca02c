/*
 * Stateless Dagger factory for PatchItemFullMapper. getInstance returns one shared factory held by
 * a nested holder class, while every get or create call builds a fresh PatchItemFullMapper.
 */
package app.module;

public final class ScreenProvider implements dagger.internal.Factory<PatchItemFullMapper> {
  public static ScreenProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PatchItemFullMapper create() {
    return new PatchItemFullMapper();
  }

  @Override
  public PatchItemFullMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final ScreenProvider INSTANCE = new ScreenProvider();

    static ScreenProvider getInstance() {
      return INSTANCE;
    }
  }
}
