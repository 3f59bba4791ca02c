/*
 * Creates ChatCollectionDefaultRepository instances from four providers: a ChatRepository2, an
 * ExceptionToErrorResultMapper, a ChatMapper and a ChatConfigurationToChannelConfigurationMapper.
 * Every provider field is final and set once in the constructor, so the factory cannot change
 * after it is built. Each get() resolves the four providers in declaration order and passes their
 * values to newInstance, which calls the repository constructor. The static create() and
 * newInstance methods offer the same two entry points without needing a factory instance.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.mapper.ChatConfigurationToChannelConfigurationMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import app.chat.data.ChatRepository2;

import app.chat.factories.ChatMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatCollectionDefaultRepository_Factory implements Factory<ChatCollectionDefaultRepository> {
  /**
   * Supplies the ChatRepository2 passed as the repository's first constructor argument.
   */
  private final Provider<ChatRepository2> channelRepositoryProvider;

  private final Provider<ExceptionToErrorResultMapper> exceptionMapperProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<ChatConfigurationToChannelConfigurationMapper> channelConfigurationMapperProvider;

  public ChatCollectionDefaultRepository_Factory(Provider<ChatRepository2> channelRepositoryProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<ChatConfigurationToChannelConfigurationMapper> channelConfigurationMapperProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.channelConfigurationMapperProvider = channelConfigurationMapperProvider;
  }

  @Override
  public ChatCollectionDefaultRepository get() {
    // A new repository is constructed on every call; nothing is cached here, so whether a
    // repository is shared depends on how callers use this factory.
    return newInstance(channelRepositoryProvider.get(), exceptionMapperProvider.get(), chatMapperProvider.get(), channelConfigurationMapperProvider.get());
  }

  public static ChatCollectionDefaultRepository_Factory create(
      Provider<ChatRepository2> channelRepositoryProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<ChatConfigurationToChannelConfigurationMapper> channelConfigurationMapperProvider) {
    return new ChatCollectionDefaultRepository_Factory(channelRepositoryProvider, exceptionMapperProvider, chatMapperProvider, channelConfigurationMapperProvider);
  }

  public static ChatCollectionDefaultRepository newInstance(ChatRepository2 channelRepository,
      ExceptionToErrorResultMapper exceptionMapper, ChatMapper chatMapper,
      ChatConfigurationToChannelConfigurationMapper channelConfigurationMapper) {
    return new ChatCollectionDefaultRepository(channelRepository, exceptionMapper, chatMapper, channelConfigurationMapper);
  }
}
