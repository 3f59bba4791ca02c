/*
 * Creates AppFavoriteStorage over a provided SharedPreferences, resolving the preferences only
 * when storage is requested.
 */
package br.com.miretec.core.session.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFavoriteStorage_Factory implements Factory<AppFavoriteStorage> {
  private final Provider<SharedPreferences> favoritesSharedPreferencesProvider;

  public AppFavoriteStorage_Factory(Provider<SharedPreferences> favoritesSharedPreferencesProvider) {
    this.favoritesSharedPreferencesProvider = favoritesSharedPreferencesProvider;
  }

  @Override
  public AppFavoriteStorage get() {
    // Nothing in this type ties the SharedPreferences to one file, so whichever binding the wiring
    // supplies is what the new storage reads and writes.
    return new AppFavoriteStorage(favoritesSharedPreferencesProvider.get());
  }

  public static AppFavoriteStorage_Factory create(
      Provider<SharedPreferences> favoritesSharedPreferencesProvider) {
    return new AppFavoriteStorage_Factory(favoritesSharedPreferencesProvider);
  }
}
