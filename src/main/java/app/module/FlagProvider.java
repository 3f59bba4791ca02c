/*
 * Stateless Dagger factory for ErrorModelMapper. The shared instance is built lazily, on the first
 * getInstance call, through the nested holder class. get simply forwards to the static create,
 * which needs no factory instance at all.
 */
package app.module;

/**
 * Shared FlagProvider instance; each get() call still returns a new ErrorModelMapper.
 */
public final class FlagProvider implements dagger.internal.Factory<ErrorModelMapper> {
  public static FlagProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ErrorModelMapper create() {
    return new ErrorModelMapper();
  }

  @Override
  public ErrorModelMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final FlagProvider INSTANCE = new FlagProvider();

    static FlagProvider getInstance() {
      return INSTANCE;
    }
  }
}
