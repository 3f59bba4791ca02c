package app.preferences2;

import android.content.SharedPreferences;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new PreferencesPermissionRepository around the provided SharedPreferences on every
 * get() call.
 */
public final class PreferencesStoreFactory implements Factory<PreferencesPermissionRepository> {
  private final Provider2<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(
      Provider2<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  public static PreferencesPermissionRepository newInstance(SharedPreferences preferences) {
    return new PreferencesPermissionRepository(preferences);
  }

  @Override
  public PreferencesPermissionRepository get() {
    return newInstance(preferencesProvider.get());
  }
}
