/*
 * Supplies a new DropPointsMapper on each get; the mapper takes no dependencies, so create hands
 * out one shared factory.
 */
package app.factories.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DropPointsMapper> {
  public static SingletonFactory create() {
    return SingletonHolder.getInstance();
  }

  public static DropPointsMapper newInstance() {
    return new DropPointsMapper();
  }

  @Override
  public DropPointsMapper get() {
    return newInstance();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and thread-safely when this nested class is
   * first initialized by getInstance.
   */
  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return SingletonHolder.INSTANCE;
    }
  }
}
