/*
 * Builds ChannelMessageToPayloadResponseMapper instances for Dagger, each wired with a
 * JsonConverter pulled from an injected Provider. Unlike the argument-free factories in this
 * package, create() makes a new factory on every call rather than sharing one.
 */
package br.com.miretec.chat.data.mapper;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChannelMessageToPayloadResponseMapper_Factory implements Factory<ChannelMessageToPayloadResponseMapper> {
  private final Provider<JsonConverter> moshiConverterProvider;

  public ChannelMessageToPayloadResponseMapper_Factory(Provider<JsonConverter> moshiConverterProvider) {
    this.moshiConverterProvider = moshiConverterProvider;
  }

  @Override
  public ChannelMessageToPayloadResponseMapper get() {
    // The provider is queried on every get(), so whether mappers share one converter depends on
    // how that Provider is bound.
    return newInstance(moshiConverterProvider.get());
  }

  public static ChannelMessageToPayloadResponseMapper_Factory create(
      Provider<JsonConverter> moshiConverterProvider) {
    return new ChannelMessageToPayloadResponseMapper_Factory(moshiConverterProvider);
  }

  public static ChannelMessageToPayloadResponseMapper newInstance(JsonConverter moshiConverter) {
    return new ChannelMessageToPayloadResponseMapper(moshiConverter);
  }
}
