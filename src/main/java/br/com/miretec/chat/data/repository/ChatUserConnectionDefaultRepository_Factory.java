/*
 * Creates ChatUserConnectionDefaultRepository instances from seven providers: a
 * ChatRemoteDataSource, a ChatConnectionManager, an ExceptionToErrorResultMapper, a
 * ChatAuthenticationTokensCache, a ConnectionStateToChatConnectionStateMapper, an ErrorLogger and
 * a RemoteConfigService. The factory only stores these providers at construction. Each get()
 * resolves all seven in the order listed and passes them to newInstance, which calls the
 * repository constructor. Every call therefore produces a separate repository. Whether they share
 * state, such as the token cache, depends on whether each provider returns the same object every
 * time.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.cache.ChatAuthenticationTokensCache;
import br.com.miretec.chat.data.datasource.ChatRemoteDataSource;
import br.com.miretec.chat.data.mapper.ConnectionStateToChatConnectionStateMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;

import chat.remoteconfig.RemoteConfigService;

import app.chat.data.ChatConnectionManager;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatUserConnectionDefaultRepository_Factory implements Factory<ChatUserConnectionDefaultRepository> {
  private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  /**
   * Provides the ChatConnectionManager passed as the repository's second constructor argument.
   */
  private final Provider<ChatConnectionManager> sendBirdConnectionRepositoryProvider;

  private final Provider<ExceptionToErrorResultMapper> exceptionMapperProvider;

  /**
   * Provides the ChatAuthenticationTokensCache; the factory asks for it once per get() call, so
   * each repository receives whatever object the provider returns at that moment.
   */
  private final Provider<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider;

  private final Provider<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  /**
   * Provides the RemoteConfigService passed last to the constructor.
   */
  private final Provider<RemoteConfigService> chatRemoteConfigServiceProvider;

  public ChatUserConnectionDefaultRepository_Factory(
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatConnectionManager> sendBirdConnectionRepositoryProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider,
      Provider<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<RemoteConfigService> chatRemoteConfigServiceProvider) {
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
    // Arguments are evaluated left to right, so the ChatRemoteDataSource is obtained first and the
    // RemoteConfigService last; if any provider throws, the rest are skipped and no repository is
    // built.
    return newInstance(chatRemoteDataSourceProvider.get(), sendBirdConnectionRepositoryProvider.get(), exceptionMapperProvider.get(), chatAuthenticationTokensCacheProvider.get(), chatConnectionStateMapperProvider.get(), errorLoggerProvider.get(), chatRemoteConfigServiceProvider.get());
  }

  public static ChatUserConnectionDefaultRepository_Factory create(
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider,
      Provider<ChatConnectionManager> sendBirdConnectionRepositoryProvider,
      Provider<ExceptionToErrorResultMapper> exceptionMapperProvider,
      Provider<ChatAuthenticationTokensCache> chatAuthenticationTokensCacheProvider,
      Provider<ConnectionStateToChatConnectionStateMapper> chatConnectionStateMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider,
      Provider<RemoteConfigService> chatRemoteConfigServiceProvider) {
    // Static equivalent of the constructor; the returned factory defers all resolution to get().
    return new ChatUserConnectionDefaultRepository_Factory(chatRemoteDataSourceProvider, sendBirdConnectionRepositoryProvider, exceptionMapperProvider, chatAuthenticationTokensCacheProvider, chatConnectionStateMapperProvider, errorLoggerProvider, chatRemoteConfigServiceProvider);
  }

  /**
   * Static entry for callers holding all seven dependencies, bypassing the providers; the
   * parameter order mirrors the repository constructor.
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
