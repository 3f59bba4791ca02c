/*
 * Builds SentReportChatToRequestMapper objects on demand: get() pulls a
 * ChatMessageToReportMessageRequestMapper from the stored provider and passes it to newInstance,
 * which runs the constructor.
 */
package br.com.miretec.chat.data.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SentReportChatToRequestMapper_Factory implements Factory<SentReportChatToRequestMapper> {
  private final Provider<ChatMessageToReportMessageRequestMapper> messagesMapperProvider;

  public SentReportChatToRequestMapper_Factory(
      Provider<ChatMessageToReportMessageRequestMapper> messagesMapperProvider) {
    this.messagesMapperProvider = messagesMapperProvider;
  }

  @Override
  public SentReportChatToRequestMapper get() {
    return newInstance(messagesMapperProvider.get());
  }

  public static SentReportChatToRequestMapper_Factory create(
      Provider<ChatMessageToReportMessageRequestMapper> messagesMapperProvider) {
    return new SentReportChatToRequestMapper_Factory(messagesMapperProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a
   * ChatMessageToReportMessageRequestMapper; get() routes through here, so both paths build the
   * mapper the same way.
   */
  public static SentReportChatToRequestMapper newInstance(
      ChatMessageToReportMessageRequestMapper messagesMapper) {
    return new SentReportChatToRequestMapper(messagesMapper);
  }
}
