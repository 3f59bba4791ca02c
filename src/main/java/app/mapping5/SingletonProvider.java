/*
 * Stateless Dagger factory for ModelMapper. A lazily loaded holder class supplies one shared
 * factory instance, yet every get or create call constructs a fresh ModelMapper.
 */
package app.mapping5;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<ModelMapper> {
  public static SingletonProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static ModelMapper create() {
    return new ModelMapper();
  }

  @Override
  public ModelMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    static SingletonProvider getInstance() {
      return INSTANCE;
    }
  }
}
