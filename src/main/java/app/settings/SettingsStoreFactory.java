/*
 * Creates a SavedCardsStorage on each get() from four dependencies: a JsonConverter, a
 * SecureStore, a CardSharePreferenceMapper3 and an ErrorLogger. Building the factory only keeps
 * the providers. Each get() resolves all four in constructor order and hands them to newInstance,
 * which callers that already hold concrete values can also call directly.
 */
package app.settings;

import app.json.converter.JsonConverter;

import app.payment.mapper.CardSharePreferenceMapper3;

import app.securestore.SecureStore;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsStoreFactory implements Factory<SavedCardsStorage> {
  private final Provider<JsonConverter> localSourceProvider;

  private final Provider<SecureStore> remoteSourceProvider;

  private final Provider<CardSharePreferenceMapper3> mapperProvider;

  private final Provider<ErrorLogger> loggerProvider;

  public SettingsStoreFactory(Provider<JsonConverter> localSourceProvider,
      Provider<SecureStore> remoteSourceProvider, Provider<CardSharePreferenceMapper3> mapperProvider,
      Provider<ErrorLogger> loggerProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  public static SettingsStoreFactory create(Provider<JsonConverter> localSourceProvider,
      Provider<SecureStore> remoteSourceProvider, Provider<CardSharePreferenceMapper3> mapperProvider,
      Provider<ErrorLogger> loggerProvider) {
    return new SettingsStoreFactory(localSourceProvider, remoteSourceProvider, mapperProvider, loggerProvider);
  }

  public static SavedCardsStorage newInstance(JsonConverter localSource, SecureStore remoteSource,
      CardSharePreferenceMapper3 mapper, ErrorLogger logger) {
    return new SavedCardsStorage(localSource, remoteSource, mapper, logger);
  }

  @Override
  public SavedCardsStorage get() {
    // The providers are called from left to right, so the JsonConverter is obtained first and the
    // ErrorLogger last. An exception from any of them means no storage is constructed and the
    // providers after it are never called.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), mapperProvider.get(), loggerProvider.get());
  }
}
