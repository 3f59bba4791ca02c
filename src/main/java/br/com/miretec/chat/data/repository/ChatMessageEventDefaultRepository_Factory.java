package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import app.chat.data.ChatRepository2;

import app.chat.factories.ChatMessageEventMapper;

import y63.a_2;

import z53.e_2;

/**
 * Factory for ChatMessageEventDefaultRepository; resolves the channel repository, event mapper and
 * error mapper on each get.
 */
public final class ChatMessageEventDefaultRepository_Factory implements e_2<ChatMessageEventDefaultRepository> {
  private final a_2<ChatRepository2> channelRepositoryProvider;

  private final a_2<ChatMessageEventMapper> chatMessageEventMapperProvider;

  /**
   * Named an error result mapper but is the same ExceptionToErrorResultMapper type the other
   * repositories inject as exceptionMapper.
   */
  private final a_2<ExceptionToErrorResultMapper> errorResultMapperProvider;

  public ChatMessageEventDefaultRepository_Factory(
      a_2<ChatRepository2> channelRepositoryProvider,
      a_2<ChatMessageEventMapper> chatMessageEventMapperProvider,
      a_2<ExceptionToErrorResultMapper> errorResultMapperProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.chatMessageEventMapperProvider = chatMessageEventMapperProvider;
    this.errorResultMapperProvider = errorResultMapperProvider;
  }

  @Override
  public ChatMessageEventDefaultRepository get() {
    // Order matches the constructor: repository, event mapper, error mapper.
    return newInstance(channelRepositoryProvider.get(), chatMessageEventMapperProvider.get(), errorResultMapperProvider.get());
  }

  public static ChatMessageEventDefaultRepository_Factory create(
      a_2<ChatRepository2> channelRepositoryProvider,
      a_2<ChatMessageEventMapper> chatMessageEventMapperProvider,
      a_2<ExceptionToErrorResultMapper> errorResultMapperProvider) {
    return new ChatMessageEventDefaultRepository_Factory(channelRepositoryProvider, chatMessageEventMapperProvider, errorResultMapperProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies without providers.
   */
  public static ChatMessageEventDefaultRepository newInstance(ChatRepository2 channelRepository,
      ChatMessageEventMapper chatMessageEventMapper, ExceptionToErrorResultMapper errorResultMapper) {
    return new ChatMessageEventDefaultRepository(channelRepository, chatMessageEventMapper, errorResultMapper);
  }
}
