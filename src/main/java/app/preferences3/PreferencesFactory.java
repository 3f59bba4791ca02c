package app.preferences3;

import android.content.SharedPreferences;

import app.selvonor.config.SelvoNorConfigService;
import app.json.converter.JsonConverter;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a SelvoNorRemoteDataSource from three providers. Each get() asks every provider again, so the result
 * is a new SelvoNorRemoteDataSource unless a provider caches.
 */
public final class PreferencesFactory implements Factory<SelvoNorRemoteDataSource> {
  private final Provider<JsonConverter> sessionProvider;
  private final Provider<SelvoNorConfigService> configProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesFactory(
      Provider<JsonConverter> sessionProvider,
      Provider<SelvoNorConfigService> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelvoNorRemoteDataSource get() {
    // The argument order must match the SelvoNorRemoteDataSource constructor: converter, config service, then
    // shared preferences.
    return newInstance(sessionProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static PreferencesFactory create(
      Provider<JsonConverter> sessionProvider,
      Provider<SelvoNorConfigService> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesFactory(sessionProvider, configProvider, preferencesProvider);
  }

  /**
   * Lets callers build a SelvoNorRemoteDataSource straight from instances they already have, without going
   * through providers.
   */
  public static SelvoNorRemoteDataSource newInstance(
      JsonConverter converter,
      SelvoNorConfigService configService,
      SharedPreferences preferences) {
    return new SelvoNorRemoteDataSource(converter, configService, preferences);
  }
}
