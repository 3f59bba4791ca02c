package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.cache.ChatAuthenticationTokensCache;
import br.com.miretec.chat.data.datasource.ChatRemoteDataSource;
import br.com.miretec.chat.data.mapper.ConnectionStateToChatConnectionStateMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import chat.remoteconfig.RemoteConfigService;

import app.chat.data.ChatConnectionManager;

import error.logging.ErrorLogger;

import y63.a_2;

import z53.e_2;

/**
 * Factory for ChatUserConnectionDefaultRepository; all seven dependencies are resolved lazily
 * inside get.
 */
public final class ChatUserConnectionDefaultRepository_Factory implements e_2<ChatUserConnectionDefaultRepository> {
  private final a_2<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  /**
   * Named a SendBird connection repository but typed as ChatConnectionManager.
   */
  private final a_2<ChatConnectionManager> sendBirdConnectionRepositoryProvider;

  private final a_2<ExceptionToErrorResultMapper> exceptionMapperProvider;

  /**
   * The token cache comes from its own provider, so whether it is shared across repositories
   * depends on that provider's scope.
   */
  private final a_2<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider;

  private final a_2<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider;

  private final a_2<ErrorLogger> errorLoggerProvider;

  /**
   * Uses RemoteConfigService, a different type from the RedirectSupportConfig used by the support
   * chat mapper factory.
   */
  private final a_2<RemoteConfigService> chatRemoteConfigServiceProvider;

  public ChatUserConnectionDefaultRepository_Factory(
      a_2<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      a_2<ChatConnectionManager> sendBirdConnectionRepositoryProvider,
      a_2<ExceptionToErrorResultMapper> exceptionMapperProvider,
      a_2<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider,
      a_2<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider,
      a_2<ErrorLogger> errorLoggerProvider,
      a_2<RemoteConfigService> chatRemoteConfigServiceProvider) {
    this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
    this.sendBirdConnectionRepositoryProvider = sendBirdConnectionRepositoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.chatAuthenticationTokensCacheProvider = chatAuthenticationTokensCacheProvider;
    this.chatConnectionStateMapperProvider = chatConnectionStateMapperProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.chatRemoteConfigServiceProvider = chatRemoteConfigServiceProvider;
  }

  @Override
  public ChatUserConnectionDefaultRepository get() {
    // Argument order follows the constructor: remote source, connection manager, exception mapper,
    // token cache, state mapper, logger, remote config.
    return newInstance(chatRemoteDataSourceProvider.get(), sendBirdConnectionRepositoryProvider.get(), exceptionMapperProvider.get(), chatAuthenticationTokensCacheProvider.get(), chatConnectionStateMapperProvider.get(), errorLoggerProvider.get(), chatRemoteConfigServiceProvider.get());
  }

  public static ChatUserConnectionDefaultRepository_Factory create(
      a_2<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      a_2<ChatConnectionManager> sendBirdConnectionRepositoryProvider,
      a_2<ExceptionToErrorResultMapper> exceptionMapperProvider,
      a_2<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider,
      a_2<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider,
      a_2<ErrorLogger> errorLoggerProvider,
      a_2<RemoteConfigService> chatRemoteConfigServiceProvider) {
    return new ChatUserConnectionDefaultRepository_Factory(chatRemoteDataSourceProvider, sendBirdConnectionRepositoryProvider, exceptionMapperProvider, chatAuthenticationTokensCacheProvider, chatConnectionStateMapperProvider, errorLoggerProvider, chatRemoteConfigServiceProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies in the same order as get.
   */
  public static ChatUserConnectionDefaultRepository newInstance(
      ChatRemoteDataSource chatRemoteDataSource, ChatConnectionManager sendBirdConnectionRepository,
      ExceptionToErrorResultMapper exceptionMapper,
      ChatAuthenticationTokensCache chatAuthenticationTokensCache,
      ConnectionStateToChatConnectionStateMapper chatConnectionStateMapper,
      ErrorLogger errorLogger, RemoteConfigService chatRemoteConfigService) {
    return new ChatUserConnectionDefaultRepository(chatRemoteDataSource, sendBirdConnectionRepository, exceptionMapper, chatAuthenticationTokensCache, chatConnectionStateMapper, errorLogger, chatRemoteConfigService);
  }
}
