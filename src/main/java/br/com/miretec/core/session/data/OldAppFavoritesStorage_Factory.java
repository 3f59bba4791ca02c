/*
 * Creates OldAppFavoritesStorage on top of a provided SharedPreferences, resolved only when get()
 * runs.
 */
package br.com.miretec.core.session.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldAppFavoritesStorage_Factory implements Factory<OldAppFavoritesStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OldAppFavoritesStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OldAppFavoritesStorage get() {
    // Builds a new storage each call over the preferences the provider currently returns.
    return new OldAppFavoritesStorage(sharedPreferencesProvider.get());
  }

  public static OldAppFavoritesStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OldAppFavoritesStorage_Factory(sharedPreferencesProvider);
  }
}
