/*
 * Dagger factory for UsageSharedPreferences that keeps a Provider of SharedPreferences and builds
 * a new wrapper around whatever that provider returns each time get() is called.
 */
package br.com.miretec.core.usage.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsageSharedPreferences_Factory implements Factory<UsageSharedPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UsageSharedPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public UsageSharedPreferences get() {
    return new UsageSharedPreferences(sharedPreferencesProvider.get());
  }

  public static UsageSharedPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UsageSharedPreferences_Factory(sharedPreferencesProvider);
  }
}
