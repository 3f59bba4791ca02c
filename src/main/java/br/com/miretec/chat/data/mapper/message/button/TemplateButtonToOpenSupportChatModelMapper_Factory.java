package br.com.miretec.chat.data.mapper.message.button;

import chat.remoteconfig.RedirectSupportConfig;

import app.json.converter.JsonConverter;

import error.logging.ErrorLogger;

import y63.a_2;

import z53.e_2;

/**
 * Factory for TemplateButtonToOpenSupportChatModelMapper; resolves converter, redirect support
 * config and error logger lazily in get.
 */
public final class TemplateButtonToOpenSupportChatModelMapper_Factory implements e_2<TemplateButtonToOpenSupportChatModelMapper> {
  private final a_2<JsonConverter> moshiConverterProvider;

  /**
   * Named as a remote config service but typed as RedirectSupportConfig.
   */
  private final a_2<RedirectSupportConfig> remoteConfigServiceProvider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  public TemplateButtonToOpenSupportChatModelMapper_Factory(
      a_2<JsonConverter> moshiConverterProvider,
      a_2<RedirectSupportConfig> remoteConfigServiceProvider,
      a_2<ErrorLogger> errorLoggerProvider) {
    this.moshiConverterProvider = moshiConverterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public TemplateButtonToOpenSupportChatModelMapper get() {
    // Order here must follow newInstance: converter, config, logger.
    return newInstance(moshiConverterProvider.get(), remoteConfigServiceProvider.get(), errorLoggerProvider.get());
  }

  public static TemplateButtonToOpenSupportChatModelMapper_Factory create(
      a_2<JsonConverter> moshiConverterProvider,
      a_2<RedirectSupportConfig> remoteConfigServiceProvider,
      a_2<ErrorLogger> errorLoggerProvider) {
    return new TemplateButtonToOpenSupportChatModelMapper_Factory(moshiConverterProvider, remoteConfigServiceProvider, errorLoggerProvider);
  }

  public static TemplateButtonToOpenSupportChatModelMapper newInstance(JsonConverter moshiConverter,
      RedirectSupportConfig remoteConfigService, ErrorLogger errorLogger) {
    return new TemplateButtonToOpenSupportChatModelMapper(moshiConverter, remoteConfigService, errorLogger);
  }
}
