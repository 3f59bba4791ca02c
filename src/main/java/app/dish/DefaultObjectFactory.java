/*
 * Supplies DishRoundIconAdapterFactory objects, a new one per get() or provideInstance() call;
 * create() always returns the same factory, built once when InstanceHolder is first loaded.
 */
package app.dish;

import dagger.internal.Factory;

public final class DefaultObjectFactory implements Factory<DishRoundIconAdapterFactory> {
  @Override
  public DishRoundIconAdapterFactory get() {
    return provideInstance();
  }

  public static DefaultObjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishRoundIconAdapterFactory provideInstance() {
    return new DishRoundIconAdapterFactory();
  }

  private static final class InstanceHolder {
    private static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();
  }
}
