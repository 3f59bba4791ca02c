/*
 * Supplies DocumentCacheDataSourceImpl through dagger's Factory contract. get() reads a
 * DispatcherProvider and a SharedPreferences from the two stored providers and hands them to
 * newInstance, which builds a fresh instance on each call. create() is a static alternative to the
 * constructor, and callers that already hold both dependencies can call newInstance directly.
 */
package app.checkout.document;

import android.content.SharedPreferences;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

public final class PreferencesCacheFactory implements Factory<DocumentCacheDataSourceImpl> {
  /**
   * Named cacheProvider, but it supplies the DispatcherProvider, which becomes the first
   * constructor argument.
   */
  private final javax.inject.Provider<DispatcherProvider> cacheProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public PreferencesCacheFactory(javax.inject.Provider<DispatcherProvider> cacheProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesCacheFactory create(
      javax.inject.Provider<DispatcherProvider> cacheProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesCacheFactory(cacheProvider, preferencesProvider);
  }

  public static DocumentCacheDataSourceImpl newInstance(DispatcherProvider dispatcher,
      SharedPreferences preferences) {
    return new DocumentCacheDataSourceImpl(dispatcher, preferences);
  }

  @Override
  public DocumentCacheDataSourceImpl get() {
    // Java evaluates arguments left to right, so the dispatcher provider is read before the
    // preferences provider.
    return newInstance(cacheProvider.get(), preferencesProvider.get());
  }
}
