/*
 * Produces AppConfigurationStorage objects from a single SharedPreferences provider. The provider
 * is resolved on each get() call, so every new storage wraps whatever preferences object the
 * provider returns at that moment.
 */
package br.com.miretec.splash.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationStorage_Factory implements Factory<AppConfigurationStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppConfigurationStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppConfigurationStorage get() {
    // A null provider passed to create is not rejected there; it fails here with a
    // NullPointerException.
    return new AppConfigurationStorage(sharedPreferencesProvider.get());
  }

  public static AppConfigurationStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppConfigurationStorage_Factory(sharedPreferencesProvider);
  }
}
