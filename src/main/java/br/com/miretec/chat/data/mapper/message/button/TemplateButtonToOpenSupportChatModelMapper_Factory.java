/*
 * Supplies TemplateButtonToOpenSupportChatModelMapper instances built from a JsonConverter, a
 * RedirectSupportConfig and an ErrorLogger. The constructor or create() stores the providers as
 * given, and each get() resolves them in that order and forwards the values through newInstance to
 * the mapper's constructor.
 */
package br.com.miretec.chat.data.mapper.message.button;

import chat.remoteconfig.RedirectSupportConfig;

import app.json.converter.JsonConverter;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TemplateButtonToOpenSupportChatModelMapper_Factory implements Factory<TemplateButtonToOpenSupportChatModelMapper> {
  private final Provider<JsonConverter> moshiConverterProvider;

  /**
   * Provides the RedirectSupportConfig passed as the second constructor argument; it is read only
   * when get() runs, once per mapper built.
   */
  private final Provider<RedirectSupportConfig> remoteConfigServiceProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public TemplateButtonToOpenSupportChatModelMapper_Factory(
      Provider<JsonConverter> moshiConverterProvider,
      Provider<RedirectSupportConfig> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.moshiConverterProvider = moshiConverterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public TemplateButtonToOpenSupportChatModelMapper get() {
    return newInstance(moshiConverterProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get());
  }

  public static TemplateButtonToOpenSupportChatModelMapper_Factory create(
      Provider<JsonConverter> moshiConverterProvider,
      Provider<RedirectSupportConfig> remoteConfigServiceProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new TemplateButtonToOpenSupportChatModelMapper_Factory(moshiConverterProvider, remoteConfigServiceProvider, errorLoggerProvider);
  }

  /**
   * Lets a caller build the mapper from dependencies it already holds, bypassing the providers
   * entirely.
   */
  public static TemplateButtonToOpenSupportChatModelMapper newInstance(JsonConverter moshiConverter,
      RedirectSupportConfig remoteConfigService, ErrorLogger errorLogger) {
    return new TemplateButtonToOpenSupportChatModelMapper(moshiConverter, remoteConfigService, errorLogger);
  }
}
