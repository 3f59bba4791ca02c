/*
 * Stateless Dagger factory for ItemModelMapper. One shared factory comes from the nested holder
 * class, while get and create build a new ItemModelMapper every time.
 */
package app.module;

public final class ConfigProvider implements dagger.internal.Factory<ItemModelMapper> {
  public static ConfigProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ItemModelMapper create() {
    return new ItemModelMapper();
  }

  @Override
  public ItemModelMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    static ConfigProvider getInstance() {
      return INSTANCE;
    }
  }
}
