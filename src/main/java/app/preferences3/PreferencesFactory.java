package app.preferences3;

import android.content.SharedPreferences;

import app.selvonor.config.SelvoNorConfigService;
import app.json.converter.JsonConverter;

import y63.a_2;
import z53.e_2;

/**
 * Builds a Preferences from three providers. Each get() asks every provider again, so the result
 * is a new Preferences unless a provider caches.
 */
public final class PreferencesFactory implements e_2<Preferences> {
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
  public Preferences get() {
    // The argument order must match the Preferences constructor: converter, config service, then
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
   * Lets callers build a Preferences straight from instances they already have, without going
   * through providers.
   */
  public static Preferences newInstance(
      JsonConverter converter,
      SelvoNorConfigService configService,
      SharedPreferences preferences) {
    return new Preferences(converter, configService, preferences);
  }
}
