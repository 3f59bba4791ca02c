/*
 * Supplies a HelpPreferencesStore built around PixPaymentPreferences, which is taken from the
 * provider on each get() call.
 */
package app.profile.di;

import app.factory.preferences.PixPaymentPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<HelpPreferencesStore> {
  private final Provider<PixPaymentPreferences> dependencyProvider;

  public ProfileFactory(Provider<PixPaymentPreferences> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HelpPreferencesStore get() {
    // No caching here: a new store is built on every call, around whatever preferences instance
    // the provider returns.
    return newInstance(dependencyProvider.get());
  }

  public static ProfileFactory create(Provider<PixPaymentPreferences> dependencyProvider) {
    return new ProfileFactory(dependencyProvider);
  }

  public static HelpPreferencesStore newInstance(PixPaymentPreferences dependency) {
    return new HelpPreferencesStore(dependency);
  }
}
