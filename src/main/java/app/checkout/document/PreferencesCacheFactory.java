package app.checkout.document;

import android.content.SharedPreferences;

import dispatchers.DispatcherProvider;

import z53.e_2;

/**
 * Builds a new DocumentCacheDataSourceImpl on every get(); both dependencies are resolved through
 * their providers at that moment, never at construction.
 */
public final class PreferencesCacheFactory implements e_2<DocumentCacheDataSourceImpl> {
  private final y63.a_2<DispatcherProvider> cacheProvider;

  private final y63.a_2<SharedPreferences> preferencesProvider;

  public PreferencesCacheFactory(y63.a_2<DispatcherProvider> cacheProvider,
      y63.a_2<SharedPreferences> preferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesCacheFactory create(
      y63.a_2<DispatcherProvider> cacheProvider,
      y63.a_2<SharedPreferences> preferencesProvider) {
    return new PreferencesCacheFactory(cacheProvider, preferencesProvider);
  }

  /**
   * Static entry that skips the providers, so callers passing instances directly get the same
   * construction as get().
   */
  public static DocumentCacheDataSourceImpl newInstance(DispatcherProvider dispatcher,
      SharedPreferences preferences) {
    return new DocumentCacheDataSourceImpl(dispatcher, preferences);
  }

  @Override
  public DocumentCacheDataSourceImpl get() {
    // Argument order must match the DocumentCacheDataSourceImpl constructor: dispatcher first,
    // preferences second.
    return newInstance(cacheProvider.get(), preferencesProvider.get());
  }
}
