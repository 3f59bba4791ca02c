/*
 * Builds ZaldeZaDefaultLocalDataSource from a DispatcherProvider and SharedPreferences. get()
 * resolves both injected providers and passes them to the static provide(), the one place in this
 * class that calls the data source's constructor; create() wraps the factory constructor so
 * component code can obtain the factory.
 */
package garnovan;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dispatchers.DispatcherProvider;
import javax.inject.Provider;

/**
 * Dagger factory for ZaldeZaDefaultLocalDataSource. Each get() builds a new instance, so
 * any sharing has to come from the component's scoping.
 */
public final class PreferenceStoreProvider implements Factory<ZaldeZaDefaultLocalDataSource> {

  /**
   * Supplies the DispatcherProvider, which is passed as the data source's first argument.
   */
  private final Provider<DispatcherProvider> preferencesProvider;

  /**
   * Supplies the SharedPreferences, which is passed second.
   */
  private final Provider<SharedPreferences> repositoryProvider;

  public PreferenceStoreProvider(
      Provider<DispatcherProvider> preferencesProvider,
      Provider<SharedPreferences> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static PreferenceStoreProvider create(
      Provider<DispatcherProvider> preferencesProvider,
      Provider<SharedPreferences> repositoryProvider) {
    return new PreferenceStoreProvider(preferencesProvider, repositoryProvider);
  }

  public static ZaldeZaDefaultLocalDataSource provide(DispatcherProvider preferences, SharedPreferences repository) {
    return new ZaldeZaDefaultLocalDataSource(preferences, repository);
  }

  @Override
  public ZaldeZaDefaultLocalDataSource get() {
    return provide(preferencesProvider.get(), repositoryProvider.get());
  }
}
