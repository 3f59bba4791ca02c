package app.preferences3;

import android.content.SharedPreferences;

import app.selvonor.config.SelvoNorConfigService;
import app.json.converter.JsonConverter;

import y63.a_2;
import z53.e_2;

/**
 * Builds a SelvoNorRemoteDataSource from three providers. Each get() asks every provider again, so the result
 * is a new SelvoNorRemoteDataSource unless a provider caches.
 */
public final class PreferencesFactory implements e_2<SelvoNorRemoteDataSource> {
  private final a_2<JsonConverter> sessionProvider;
  private final a_2<SelvoNorConfigService> configProvider;
  private final a_2<SharedPreferences> preferencesProvider;

  public PreferencesFactory(
      a_2<JsonConverter> sessionProvider,
      a_2<SelvoNorConfigService> configProvider,
      a_2<SharedPreferences> preferencesProvider) {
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
      a_2<JsonConverter> sessionProvider,
      a_2<SelvoNorConfigService> configProvider,
      a_2<SharedPreferences> preferencesProvider) {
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
