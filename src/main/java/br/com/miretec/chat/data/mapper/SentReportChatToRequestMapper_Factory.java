package br.com.miretec.chat.data.mapper;

import y63.a_2;

import z53.e_2;

/**
 * Factory for SentReportChatToRequestMapper; keeps the message mapper provider and resolves it
 * only when get is called.
 */
public final class SentReportChatToRequestMapper_Factory implements e_2<SentReportChatToRequestMapper> {
  private final a_2<ChatMessageToReportMessageRequestMapper> messagesMapperProvider;

  public SentReportChatToRequestMapper_Factory(
      a_2<ChatMessageToReportMessageRequestMapper> messagesMapperProvider) {
    this.messagesMapperProvider = messagesMapperProvider;
  }

  @Override
  public SentReportChatToRequestMapper get() {
    // Each call asks the provider again, so sharing depends on that provider's scope.
    return newInstance(messagesMapperProvider.get());
  }

  public static SentReportChatToRequestMapper_Factory create(
      a_2<ChatMessageToReportMessageRequestMapper> messagesMapperProvider) {
    return new SentReportChatToRequestMapper_Factory(messagesMapperProvider);
  }

  public static SentReportChatToRequestMapper newInstance(
      ChatMessageToReportMessageRequestMapper messagesMapper) {
    return new SentReportChatToRequestMapper(messagesMapper);
  }
}
