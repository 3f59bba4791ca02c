/*
 * Builds ChatDefaultRepository instances from nine providers. They cover a ChatRepository2, a
 * CreateChatParamsModelToChatRequestMapper, a ChatRemoteDataSource, a
 * ChatModelToSummaryModelMapper, an ExceptionToErrorResultMapper, an InboxRepository, an
 * ErrorLogger, a ChatMapper and a ChatEventMapper. The constructor and create() only record the
 * providers. get() resolves all nine and forwards them to newInstance, which invokes the
 * repository constructor with the arguments in the same order.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.datasource.ChatRemoteDataSource;
import br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper;
import br.com.miretec.chat.data.mapper.CreateChatParamsModelToChatRequestMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import app.chat.data.ChatRepository2;

import app.chat.factories.ChatEventMapper;

import app.chat.factories.ChatMapper;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatDefaultRepository_Factory implements Factory<ChatDefaultRepository> {
  /**
   * Provides the ChatRepository2 that becomes the repository's first constructor argument.
   */
  private final Provider<ChatRepository2> sendBirdServiceProvider;

  private final Provider<CreateChatParamsModelToChatRequestMapper> createChatParamsModelToChatRequestMapperProvider;

  private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  /**
   * Provides the ChatModelToSummaryModelMapper passed fourth to the repository constructor.
   */
  private final Provider<ChatModelToSummaryModelMapper> chatModelToChatCounterMapperProvider;

  private final Provider<ExceptionToErrorResultMapper> exceptionMapperProvider;

  /**
   * InboxRepository lives in this same package, so it resolves without an import.
   */
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<ChatEventMapper> chatEventMapperProvider;

  public ChatDefaultRepository_Factory(Provider<ChatRepository2> sendBirdServiceProvider,
      Provider<CreateChatParamsModelToChatRequestMapper> createChatParamsModelToChatRequestMapperProvider,
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatModelToSummaryModelMapper> chatModelToChatCounterMapperProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ErrorLogger> errorLoggerProvider, Provider<ChatMapper> chatMapperProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    this.sendBirdServiceProvider = sendBirdServiceProvider;
    this.createChatParamsModelToChatRequestMapperProvider = createChatParamsModelToChatRequestMapperProvider;
    this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
    this.chatModelToChatCounterMapperProvider = chatModelToChatCounterMapperProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.chatEventMapperProvider = chatEventMapperProvider;
  }

  @Override
  public ChatDefaultRepository get() {
    // Providers are called left to right in the constructor's parameter order; if any of them
    // throws, the remaining ones are not called and no repository is created. Each successful call
    // yields a new repository object.
    return newInstance(sendBirdServiceProvider.get(), createChatParamsModelToChatRequestMapperProvider.get(), chatRemoteDataSourceProvider.get(), chatModelToChatCounterMapperProvider.get(), exceptionMapperProvider.get(), inboxRepositoryProvider.get(), errorLoggerProvider.get(), chatMapperProvider.get(), chatEventMapperProvider.get());
  }

  public static ChatDefaultRepository_Factory create(Provider<ChatRepository2> sendBirdServiceProvider,
      Provider<CreateChatParamsModelToChatRequestMapper> createChatParamsModelToChatRequestMapperProvider,
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatModelToSummaryModelMapper> chatModelToChatCounterMapperProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<ErrorLogger> errorLoggerProvider, Provider<ChatMapper> chatMapperProvider,
      Provider<ChatEventMapper> chatEventMapperProvider) {
    // Static counterpart of the constructor; the returned factory resolves nothing until get() is
    // called.
    return new ChatDefaultRepository_Factory(sendBirdServiceProvider, createChatParamsModelToChatRequestMapperProvider, chatRemoteDataSourceProvider, chatModelToChatCounterMapperProvider, exceptionMapperProvider, inboxRepositoryProvider, errorLoggerProvider, chatMapperProvider, chatEventMapperProvider);
  }

  /**
   * Takes ready-made dependencies in the same nine-argument order as the repository constructor,
   * so callers can bypass the providers; get() delegates here, so both paths construct the
   * repository the same way.
   */
  public static ChatDefaultRepository newInstance(ChatRepository2 sendBirdService,
      CreateChatParamsModelToChatRequestMapper createChatParamsModelToChatRequestMapper,
      ChatRemoteDataSource chatRemoteDataSource,
      ChatModelToSummaryModelMapper chatModelToChatCounterMapper,
      ExceptionToErrorResultMapper exceptionMapper, InboxRepository inboxRepository,
      ErrorLogger errorLogger, ChatMapper chatMapper, ChatEventMapper chatEventMapper) {
    return new ChatDefaultRepository(sendBirdService, createChatParamsModelToChatRequestMapper, chatRemoteDataSource, chatModelToChatCounterMapper, exceptionMapper, inboxRepository, errorLogger, chatMapper, chatEventMapper);
  }
}
