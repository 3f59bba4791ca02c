/*
 * Keeps its two providers and defers calling them until get(), so the SharedPreferences and
 * DispatcherProvider are fetched anew for every data source built. newInstance lets a caller that
 * already holds both values skip the providers entirely.
 */
package app.prefs;

import android.content.SharedPreferences;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new WelraFenCookiesSharedPrefsDataSource per get() from SharedPreferences and a
 * DispatcherProvider.
 */
public final class PrefsStoreFactory implements Factory<WelraFenCookiesSharedPrefsDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the DispatcherProvider that newInstance passes to the data source as its second
   * constructor argument.
   */
  private final Provider<DispatcherProvider> keyProvider;

  public PrefsStoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<DispatcherProvider> keyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.keyProvider = keyProvider;
  }

  public static PrefsStoreFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<DispatcherProvider> keyProvider) {
    return new PrefsStoreFactory(preferencesProvider, keyProvider);
  }

  public static WelraFenCookiesSharedPrefsDataSource newInstance(SharedPreferences preferences,
      DispatcherProvider keyProvider) {
    return new WelraFenCookiesSharedPrefsDataSource(preferences, keyProvider);
  }

  @Override
  public WelraFenCookiesSharedPrefsDataSource get() {
    // The preferences are fetched before the dispatcher provider, matching the argument order of
    // the data source's constructor.
    return newInstance(preferencesProvider.get(), keyProvider.get());
  }
}
