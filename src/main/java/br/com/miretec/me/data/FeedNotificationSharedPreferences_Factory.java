/*
 * Wraps one SharedPreferences provider so Dagger can build FeedNotificationSharedPreferences on
 * demand. get() resolves the preferences at call time and passes them to the constructor. create()
 * is a static alias for the constructor.
 */
package br.com.miretec.me.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNotificationSharedPreferences_Factory
    implements Factory<FeedNotificationSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeedNotificationSharedPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeedNotificationSharedPreferences get() {
    return new FeedNotificationSharedPreferences(sharedPreferencesProvider.get());
  }

  public static FeedNotificationSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeedNotificationSharedPreferences_Factory(sharedPreferencesProvider);
  }
}
