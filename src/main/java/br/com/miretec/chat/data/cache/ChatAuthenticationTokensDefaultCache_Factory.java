/*
 * Builds ChatAuthenticationTokensDefaultCache objects from three injected dependencies:
 * SharedPreferences, a JsonConverter and a Clock2. The constructor and create only store the
 * providers. get resolves each provider at call time and hands the values to newInstance, so every
 * call yields a new cache object.
 */
package br.com.miretec.chat.data.cache;

import android.content.SharedPreferences;

import app.json.converter.JsonConverter;

import app.ui.Clock2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatAuthenticationTokensDefaultCache_Factory implements Factory<ChatAuthenticationTokensDefaultCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonConverter> moshiConverterProvider;

  /**
   * The field is named dateProvider, but it supplies the Clock2 that the cache takes as its date
   * argument.
   */
  private final Provider<Clock2> dateProvider;

  public ChatAuthenticationTokensDefaultCache_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider, Provider<Clock2> dateProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiConverterProvider = moshiConverterProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public ChatAuthenticationTokensDefaultCache get() {
    // Provider lookups happen here on each call, not in the constructor, so a failing dependency
    // surfaces only when get is called.
    return newInstance(sharedPreferencesProvider.get(), moshiConverterProvider.get(), dateProvider.get());
  }

  public static ChatAuthenticationTokensDefaultCache_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JsonConverter> moshiConverterProvider, Provider<Clock2> dateProvider) {
    return new ChatAuthenticationTokensDefaultCache_Factory(sharedPreferencesProvider, moshiConverterProvider, dateProvider);
  }

  public static ChatAuthenticationTokensDefaultCache newInstance(SharedPreferences sharedPreferences,
      JsonConverter moshiConverter, Clock2 date) {
    return new ChatAuthenticationTokensDefaultCache(sharedPreferences, moshiConverter, date);
  }
}
