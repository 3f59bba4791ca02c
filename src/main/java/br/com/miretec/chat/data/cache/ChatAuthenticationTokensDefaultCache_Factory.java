package br.com.miretec.chat.data.cache;

import android.content.SharedPreferences;

import app.json.converter.JsonConverter;

import app.ui.Clock2;

import providers.Provider2;

import factories.Factory;

/**
 * Creates a new cache on every get; the three providers are read at that moment, not at
 * construction.
 */
public final class ChatAuthenticationTokensDefaultCache_Factory implements Factory<ChatAuthenticationTokensDefaultCache> {
  private final Provider2<SharedPreferences> sharedPreferencesProvider;

  private final Provider2<JsonConverter> moshiConverterProvider;

  private final Provider2<Clock2> dateProvider;

  public ChatAuthenticationTokensDefaultCache_Factory(
      Provider2<SharedPreferences> sharedPreferencesProvider,
      Provider2<JsonConverter> moshiConverterProvider, Provider2<Clock2> dateProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ChatAuthenticationTokensDefaultCache get() {
    // Argument order must match the constructor: preferences, converter, then clock.
    return newInstance(sharedPreferencesProvider.get(), moshiConverterProvider.get(), dateProvider.get());
  }

  public static ChatAuthenticationTokensDefaultCache_Factory create(
      Provider2<SharedPreferences> sharedPreferencesProvider,
      Provider2<JsonConverter> moshiConverterProvider, Provider2<Clock2> dateProvider) {
    return new ChatAuthenticationTokensDefaultCache_Factory(sharedPreferencesProvider, moshiConverterProvider, dateProvider);
  }

  public static ChatAuthenticationTokensDefaultCache newInstance(SharedPreferences sharedPreferences,
      JsonConverter moshiConverter, Clock2 date) {
    return new ChatAuthenticationTokensDefaultCache(sharedPreferences, moshiConverter, date);
  }
}
