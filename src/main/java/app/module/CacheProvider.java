/*
 * Stateless Dagger factory for ItemWeightMapper. getInstance hands out one shared factory held by
 * a nested holder class, while get and create return a new ItemWeightMapper on each call.
 */
package app.module;

public final class CacheProvider implements dagger.internal.Factory<ItemWeightMapper> {
  public static CacheProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ItemWeightMapper create() {
    return new ItemWeightMapper();
  }

  @Override
  public ItemWeightMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final CacheProvider INSTANCE = new CacheProvider();

    static CacheProvider getInstance() {
      return INSTANCE;
    }
  }
}
