/*
 * Creates ChatMessageEventDefaultRepository instances from providers of a ChatRepository2, a
 * ChatMessageEventMapper and an ExceptionToErrorResultMapper. Storing the providers resolves
 * nothing. get() resolves the three at call time and passes them through newInstance to the
 * repository constructor, producing a fresh repository each time.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import app.chat.data.ChatRepository2;

import app.chat.factories.ChatMessageEventMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatMessageEventDefaultRepository_Factory implements Factory<ChatMessageEventDefaultRepository> {
  private final Provider<ChatRepository2> channelRepositoryProvider;

  private final Provider<ChatMessageEventMapper> chatMessageEventMapperProvider;

  /**
   * Provides the ExceptionToErrorResultMapper given as the repository's third constructor
   * argument.
   */
  private final Provider<ExceptionToErrorResultMapper> errorResultMapperProvider;

  public ChatMessageEventDefaultRepository_Factory(
      Provider<ChatRepository2> channelRepositoryProvider,
      Provider<ChatMessageEventMapper> chatMessageEventMapperProvider,
      Provider<ExceptionToErrorResultMapper> errorResultMapperProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.chatMessageEventMapperProvider = chatMessageEventMapperProvider;
    this.errorResultMapperProvider = errorResultMapperProvider;
  }

  @Override
  public ChatMessageEventDefaultRepository get() {
    // Evaluation is left to right, so the ChatRepository2 is obtained first; a throwing provider
    // stops the call before the later ones run.
    return newInstance(channelRepositoryProvider.get(), chatMessageEventMapperProvider.get(), errorResultMapperProvider.get());
  }

  public static ChatMessageEventDefaultRepository_Factory create(
      Provider<ChatRepository2> channelRepositoryProvider,
      Provider<ChatMessageEventMapper> chatMessageEventMapperProvider,
      Provider<ExceptionToErrorResultMapper> errorResultMapperProvider) {
    return new ChatMessageEventDefaultRepository_Factory(channelRepositoryProvider, chatMessageEventMapperProvider, errorResultMapperProvider);
  }

  /**
   * Static construction with dependencies already in hand, skipping the providers.
   */
  public static ChatMessageEventDefaultRepository newInstance(ChatRepository2 channelRepository,
      ChatMessageEventMapper chatMessageEventMapper, ExceptionToErrorResultMapper errorResultMapper) {
    return new ChatMessageEventDefaultRepository(channelRepository, chatMessageEventMapper, errorResultMapper);
  }
}
