/*
 * Stateless Dagger factory for OrderPreviewMapper. getInstance returns one shared factory held by
 * a nested holder class, but each get or create call constructs a fresh OrderPreviewMapper.
 */
package app.module;

public final class DispatcherProvider implements dagger.internal.Factory<OrderPreviewMapper> {
  public static DispatcherProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static OrderPreviewMapper create() {
    return new OrderPreviewMapper();
  }

  @Override
  public OrderPreviewMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final DispatcherProvider INSTANCE = new DispatcherProvider();

    static DispatcherProvider getInstance() {
      return INSTANCE;
    }
  }
}
