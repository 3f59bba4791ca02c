/*
 * Builds a SessionManager from four SharedPreferences providers: one for the session and three
 * whose names point to address, search history and usage data. The values are resolved only in
 * get(), and because all four share one type, their positions alone decide which preferences reach
 * which constructor parameter.
 */
package br.com.miretec.core.session.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * This field and the next three all have type Provider<SharedPreferences>, so the compiler
   * cannot catch a swap. Any reordering here, in the constructor, in create() or in get() silently
   * feeds one store's preferences into another's slot.
   */
  private final Provider<SharedPreferences> sessionSharedPreferencesProvider;

  private final Provider<SharedPreferences> oldAppAddressSharedPreferencesProvider;

  private final Provider<SharedPreferences> oldAppSearchHistorySharedPreferencesProvider;

  private final Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider;

  public SessionManager_Factory(Provider<SharedPreferences> sessionSharedPreferencesProvider,
      Provider<SharedPreferences> oldAppAddressSharedPreferencesProvider,
      Provider<SharedPreferences> oldAppSearchHistorySharedPreferencesProvider,
      Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider) {
    this.sessionSharedPreferencesProvider = sessionSharedPreferencesProvider;
    this.oldAppAddressSharedPreferencesProvider = oldAppAddressSharedPreferencesProvider;
    this.oldAppSearchHistorySharedPreferencesProvider = oldAppSearchHistorySharedPreferencesProvider;
    this.oldAppUsageSharedPreferencesProvider = oldAppUsageSharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Preferences are fetched and passed in declaration order: session, address, search history,
    // usage. A new SessionManager is made on every call.
    return new SessionManager(sessionSharedPreferencesProvider.get(),
        oldAppAddressSharedPreferencesProvider.get(),
        oldAppSearchHistorySharedPreferencesProvider.get(),
        oldAppUsageSharedPreferencesProvider.get());
  }

  /**
   * Takes its four same-typed providers in the exact order the constructor expects; a caller
   * passing them in another order still compiles.
   */
  public static SessionManager_Factory create(
      Provider<SharedPreferences> sessionSharedPreferencesProvider,
      Provider<SharedPreferences> oldAppAddressSharedPreferencesProvider,
      Provider<SharedPreferences> oldAppSearchHistorySharedPreferencesProvider,
      Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider) {
    return new SessionManager_Factory(sessionSharedPreferencesProvider,
        oldAppAddressSharedPreferencesProvider, oldAppSearchHistorySharedPreferencesProvider,
        oldAppUsageSharedPreferencesProvider);
  }
}
