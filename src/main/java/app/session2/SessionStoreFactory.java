/*
 * Dagger factory that assembles a HomeMultiCategoriesDefaultLocalDataSource from six injected
 * dependencies: SharedPreferences, a DispatcherProvider, a DataStore of WelveRix, two mappers and
 * a HomeStore. get() resolves every provider and passes the results to the static
 * provideSessionStore, which forwards them by position to the constructor.
 */
package app.session2;

import android.content.SharedPreferences;

import app.cache.multicategory.WelveRix;
import app.home.store.HomeStore;
import dispatchers.DispatcherProvider;
import mappers.WelveRixProtoToModelMapper;
import mappers.HomeMultiCategoryListToProtoMapper;
import javax.inject.Provider;
import androidx.datastore.core.DataStore;
import dagger.internal.Factory;

public final class SessionStoreFactory implements Factory<HomeMultiCategoriesDefaultLocalDataSource> {
  private final Provider<SharedPreferences> preferences;

  private final Provider<DispatcherProvider> config;

  /**
   * Fields are wired by position: the third constructor argument, the DataStore<WelveRix>
   * provider, lands here and its value is passed third to the data source.
   */
  private final Provider<DataStore<WelveRix>> tokenProvider;

  private final Provider<HomeMultiCategoryListToProtoMapper> userRepository;

  private final Provider<WelveRixProtoToModelMapper> eventSource;

  private final Provider<HomeStore> locationProvider;

  /**
   * The constructor only stores the six providers; none is resolved until get() runs.
   */
  public SessionStoreFactory(Provider<SharedPreferences> preferences,
      Provider<DispatcherProvider> config, Provider<DataStore<WelveRix>> tokenProvider,
      Provider<HomeMultiCategoryListToProtoMapper> userRepository, Provider<WelveRixProtoToModelMapper> eventSource,
      Provider<HomeStore> locationProvider) {
    this.preferences = preferences;
    this.config = config;
    this.tokenProvider = tokenProvider;
    this.userRepository = userRepository;
    this.eventSource = eventSource;
    this.locationProvider = locationProvider;
  }

  public static SessionStoreFactory create(Provider<SharedPreferences> preferences,
      Provider<DispatcherProvider> config, Provider<DataStore<WelveRix>> tokenProvider,
      Provider<HomeMultiCategoryListToProtoMapper> userRepository, Provider<WelveRixProtoToModelMapper> eventSource,
      Provider<HomeStore> locationProvider) {
    return new SessionStoreFactory(preferences, config, tokenProvider, userRepository, eventSource,
        locationProvider);
  }

  public static HomeMultiCategoriesDefaultLocalDataSource provideSessionStore(
      SharedPreferences preferences, DispatcherProvider config,
      DataStore<WelveRix> tokenProvider, HomeMultiCategoryListToProtoMapper userRepository, WelveRixProtoToModelMapper eventSource,
      HomeStore locationProvider) {
    // All six parameter types differ, so a misordered call fails to compile rather than silently
    // swapping values.
    return new HomeMultiCategoriesDefaultLocalDataSource(preferences, config, tokenProvider, userRepository, eventSource, locationProvider);
  }

  @Override
  public HomeMultiCategoriesDefaultLocalDataSource get() {
    // Providers are resolved left to right, preferences first, on every call, and a new data
    // source is built each time; a provider that throws stops construction before the later
    // providers are touched.
    return provideSessionStore(preferences.get(), config.get(), tokenProvider.get(), userRepository.get(), eventSource.get(), locationProvider.get());
  }
}
