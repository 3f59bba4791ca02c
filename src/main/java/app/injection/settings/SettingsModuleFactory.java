/*
 * create returns the holder's instance, and get() delegates to newInstance, which calls
 * ElriLioEventSelector's no-argument constructor.
 */
package app.injection.settings;

import dagger.internal.Factory;

/**
 * Stateless factory shared through a holder singleton; every get() yields a new
 * ElriLioEventSelector.
 */
public final class SettingsModuleFactory implements Factory<ElriLioEventSelector> {
  public static SettingsModuleFactory create() {
    return Holder.getInstance();
  }

  public static ElriLioEventSelector newInstance() {
    return new ElriLioEventSelector();
  }

  @Override
  public ElriLioEventSelector get() {
    return newInstance();
  }

  /**
   * The JVM initialises this class on first use of getInstance, which makes the single instance
   * lazy and created once, even under concurrent access.
   */
  private static final class Holder {
    private static final SettingsModuleFactory instance = new SettingsModuleFactory();

    static SettingsModuleFactory getInstance() {
      return instance;
    }
  }
}
