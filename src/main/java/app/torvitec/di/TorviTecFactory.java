/*
 * Hands out a new LanlaDexRecipeComponentFactory on each get(); with nothing to inject, create()
 * always returns one shared factory instance.
 */
package app.torvitec.di;

import dagger.internal.Factory;

public final class TorviTecFactory implements Factory<LanlaDexRecipeComponentFactory> {
  @Override
  public LanlaDexRecipeComponentFactory get() {
    return newInstance();
  }

  public static TorviTecFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanlaDexRecipeComponentFactory newInstance() {
    return new LanlaDexRecipeComponentFactory();
  }

  /**
   * Initialized on first access from create(), giving a lazily built single instance whose
   * creation the JVM makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final TorviTecFactory INSTANCE = new TorviTecFactory();
  }
}
