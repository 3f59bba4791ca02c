/*
 * Provides SliderFilterHandler objects without dependencies; create() always returns the same
 * factory, whereas get() constructs a fresh handler per call.
 */
package app.discovery.filter;

import dagger.internal.Factory;

public final class NoArgFactoryL implements Factory<SliderFilterHandler> {
  @Override
  public SliderFilterHandler get() {
    return createSliderFilterHandler();
  }

  public static NoArgFactoryL create() {
    return InstanceHolder.getInstance();
  }

  public static SliderFilterHandler createSliderFilterHandler() {
    return new SliderFilterHandler();
  }

  /**
   * Initialized only on first access to getInstance(), which makes creating the shared factory
   * lazy and one-time.
   */
  private static final class InstanceHolder {
    private static final NoArgFactoryL instance = new NoArgFactoryL();

    static NoArgFactoryL getInstance() {
      return instance;
    }
  }
}
