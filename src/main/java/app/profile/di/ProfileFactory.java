package app.profile.di;

import app.factory.preferences.PixPaymentPreferences;
import y63.a_2;
import z53.e_2;

/**
 * Builds a HelpPreferencesStore backed by a PixPaymentPreferences value taken from
 * dependencyProvider.
 */
public final class ProfileFactory implements e_2<HelpPreferencesStore> {
  private final a_2<PixPaymentPreferences> dependencyProvider;

  public ProfileFactory(a_2<PixPaymentPreferences> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Each call resolves the preferences provider and wraps the result in a new store.
   */
  @Override
  public HelpPreferencesStore get() {
    return newInstance(dependencyProvider.get());
  }

  public static ProfileFactory create(a_2<PixPaymentPreferences> dependencyProvider) {
    return new ProfileFactory(dependencyProvider);
  }

  public static HelpPreferencesStore newInstance(PixPaymentPreferences dependency) {
    return new HelpPreferencesStore(dependency);
  }
}
