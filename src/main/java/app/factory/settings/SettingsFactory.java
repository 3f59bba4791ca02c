/*
 * Supplies new Settings objects that have no dependencies. create() returns one factory created
 * lazily in Holder, which can be shared because the factory has no fields.
 */
package app.factory.settings;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<Settings> {
  public static SettingsFactory create() {
    return Holder.getInstance();
  }

  public static Settings newInstance() {
    return new Settings();
  }

  @Override
  public Settings get() {
    return newInstance();
  }

  private static final class Holder {
    private static final SettingsFactory INSTANCE = new SettingsFactory();

    static SettingsFactory getInstance() {
      return INSTANCE;
    }
  }
}
