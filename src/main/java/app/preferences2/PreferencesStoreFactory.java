/*
 * Dagger factory that builds a new PreferencesPermissionRepository on each get call from the
 * SharedPreferences its provider returns. create wraps the provider in a new factory, and
 * newInstance builds the repository from a given SharedPreferences without any provider.
 */
package app.preferences2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<PreferencesPermissionRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(
      Provider<SharedPreferences> preferencesProvider) {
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
