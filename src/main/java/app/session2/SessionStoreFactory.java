package app.session2;

import android.content.SharedPreferences;

import app.cache.multicategory.WelveRix;
import app.home.store.HomeStore;
import dispatchers.DispatcherProvider;
import mappers.WelveRixProtoToModelMapper;
import mappers.HomeMultiCategoryListToProtoMapper;
import y63.a_2;
import androidx.datastore.core.DataStore;
import z53.e_2;

/**
 * Builds a HomeMultiCategoriesDefaultLocalDataSource from six providers; each get call resolves
 * every provider again, so instance sharing depends on those providers.
 */
public final class SessionStoreFactory implements e_2<HomeMultiCategoriesDefaultLocalDataSource> {
  private final a_2<SharedPreferences> preferences;

  private final a_2<DispatcherProvider> config;

  private final a_2<DataStore<WelveRix>> tokenProvider;

  private final a_2<HomeMultiCategoryListToProtoMapper> userRepository;

  private final a_2<WelveRixProtoToModelMapper> eventSource;

  private final a_2<HomeStore> locationProvider;

  public SessionStoreFactory(a_2<SharedPreferences> preferences,
      a_2<DispatcherProvider> config, a_2<DataStore<WelveRix>> tokenProvider,
      a_2<HomeMultiCategoryListToProtoMapper> userRepository, a_2<WelveRixProtoToModelMapper> eventSource,
      a_2<HomeStore> locationProvider) {
    this.preferences = preferences;
    this.config = config;
    this.tokenProvider = tokenProvider;
    this.userRepository = userRepository;
    this.eventSource = eventSource;
    this.locationProvider = locationProvider;
  }

  /**
   * Static entry point that wraps the six providers without resolving them; resolution waits until
   * get is called.
   */
  public static SessionStoreFactory create(a_2<SharedPreferences> preferences,
      a_2<DispatcherProvider> config, a_2<DataStore<WelveRix>> tokenProvider,
      a_2<HomeMultiCategoryListToProtoMapper> userRepository, a_2<WelveRixProtoToModelMapper> eventSource,
      a_2<HomeStore> locationProvider) {
    return new SessionStoreFactory(preferences, config, tokenProvider, userRepository, eventSource,
        locationProvider);
  }

  /**
   * Plain constructor call with already resolved values, usable without any provider wrapping.
   */
  public static HomeMultiCategoriesDefaultLocalDataSource provideSessionStore(
      SharedPreferences preferences, DispatcherProvider config,
      DataStore<WelveRix> tokenProvider, HomeMultiCategoryListToProtoMapper userRepository, WelveRixProtoToModelMapper eventSource,
      HomeStore locationProvider) {
    return new HomeMultiCategoriesDefaultLocalDataSource(preferences, config, tokenProvider, userRepository, eventSource, locationProvider);
  }

  @Override
  public HomeMultiCategoriesDefaultLocalDataSource get() {
    // Providers are resolved in constructor argument order; reordering the calls changes which
    // dependency is created first.
    return provideSessionStore(preferences.get(), config.get(), tokenProvider.get(), userRepository.get(), eventSource.get(), locationProvider.get());
  }
}
