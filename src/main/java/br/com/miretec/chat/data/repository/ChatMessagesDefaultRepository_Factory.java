/*
 * Supplies ChatMessagesDefaultRepository instances assembled from seven providers. They cover a
 * ChatRepository2, a ChatMessageLocalDataSource, an ExceptionToErrorResultMapper, an ErrorLogger,
 * a ChatMessageMapper, a TempMessageBuilder and a PhotoSource. The constructor and create() only
 * keep the providers. get() resolves each one in parameter order before passing the values to
 * newInstance, which calls the repository constructor. Because resolution happens inside get(),
 * none of these dependencies is obtained until a repository is requested.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.datasource.ChatMessageLocalDataSource;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;
import br.com.miretec.chat.data.mapper.TempMessageBuilder;

import app.chat.data.ChatRepository2;

import app.chat.di.ChatMessageMapper;

import app.photo.PhotoSource;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatMessagesDefaultRepository_Factory implements Factory<ChatMessagesDefaultRepository> {
  private final Provider<ChatRepository2> sendBirdServiceProvider;

  /**
   * Provides the ChatMessageLocalDataSource passed second to the repository constructor.
   */
  private final Provider<ChatMessageLocalDataSource> chatMessageDataSourceProvider;

  private final Provider<ExceptionToErrorResultMapper> exceptionMapperProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<ChatMessageMapper> chatMessageMapperProvider;

  /**
   * Provides the TempMessageBuilder passed sixth; the concrete object delivered depends on the
   * binding behind this provider.
   */
  private final Provider<TempMessageBuilder> tempMessageBuilderProvider;

  /**
   * Provides the PhotoSource passed as the last constructor argument.
   */
  private final Provider<PhotoSource> imagesUtilsProvider;

  public ChatMessagesDefaultRepository_Factory(Provider<ChatRepository2> sendBirdServiceProvider,
      Provider<ChatMessageLocalDataSource> chatMessageDataSourceProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<TempMessageBuilder> tempMessageBuilderProvider,
      Provider<PhotoSource> imagesUtilsProvider) {
    this.sendBirdServiceProvider = sendBirdServiceProvider;
    this.chatMessageDataSourceProvider = chatMessageDataSourceProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.tempMessageBuilderProvider = tempMessageBuilderProvider;
    this.imagesUtilsProvider = imagesUtilsProvider;
  }

  @Override
  public ChatMessagesDefaultRepository get() {
    // Builds a new repository per call. The seven providers are read left to right, so a failure
    // in one prevents the later ones from being read and no repository is returned.
    return newInstance(sendBirdServiceProvider.get(), chatMessageDataSourceProvider.get(), exceptionMapperProvider.get(), errorLoggerProvider.get(), chatMessageMapperProvider.get(), tempMessageBuilderProvider.get(), imagesUtilsProvider.get());
  }

  public static ChatMessagesDefaultRepository_Factory create(
      Provider<ChatRepository2> sendBirdServiceProvider,
      Provider<ChatMessageLocalDataSource> chatMessageDataSourceProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<TempMessageBuilder> tempMessageBuilderProvider,
      Provider<PhotoSource> imagesUtilsProvider) {
    return new ChatMessagesDefaultRepository_Factory(sendBirdServiceProvider, chatMessageDataSourceProvider, exceptionMapperProvider, errorLoggerProvider, chatMessageMapperProvider, tempMessageBuilderProvider, imagesUtilsProvider);
  }

  /**
   * Direct construction from ready dependencies in the repository constructor's order; get()
   * delegates here.
   */
  public static ChatMessagesDefaultRepository newInstance(ChatRepository2 sendBirdService,
      ChatMessageLocalDataSource chatMessageDataSource,
      ExceptionToErrorResultMapper exceptionMapper, ErrorLogger errorLogger,
      ChatMessageMapper chatMessageMapper, TempMessageBuilder tempMessageBuilder,
      PhotoSource imagesUtils) {
    return new ChatMessagesDefaultRepository(sendBirdService, chatMessageDataSource, exceptionMapper, errorLogger, chatMessageMapper, tempMessageBuilder, imagesUtils);
  }
}
