/*
 * Builds InboxDefaultRepository objects for Dagger from thirteen stored providers. The
 * constructor, or create, keeps each Provider without calling it. get() then asks every provider
 * for its value in a fixed order and hands the results to newInstance, which passes them
 * unchanged, in that order, to the InboxDefaultRepository constructor. The providers are the only
 * state, so get() can be called any number of times.
 */
package br.com.miretec.chat.data.repository;

import br.com.miretec.chat.data.datasource.ChatLocalDataSource;
import br.com.miretec.chat.data.datasource.ChatRemoteDataSource;
import br.com.miretec.chat.data.datasource.InboxLocalDataSource;
import br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper;
import br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper;
import br.com.miretec.chat.data.mapper.InboxModelToChatSummaryModelMapper;
import br.com.miretec.order.details.data.repository.OrderRepository;

import app.chat.factory.LocalCachingPolicy;

import app.chat.factories.ChatMapper;

import chat.remoteconfig.RemoteConfigService;

import app.chat.data.ChatRepository2;

import address3.SessionRepository2;

import app.chat2.ChatTrackingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InboxDefaultRepository_Factory implements Factory<InboxDefaultRepository> {
    /**
     * Supplies the first constructor argument, a ChatRepository2.
     */
    private final Provider<ChatRepository2> sendBirdServiceProvider;

    private final Provider<ChatModelToSummaryModelMapper> chatSummaryMapperProvider;

    private final Provider<InboxModelToChatSummaryModelMapper> inboxModelToChatSummaryModelProvider;

    private final Provider<ChatMapper> chatMapperProvider;

    private final Provider<ChatLocalDataSource> chatLocalDataSourceProvider;

    private final Provider<RemoteConfigService> chatRemoteConfigServiceProvider;

    private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

    private final Provider<SessionRepository2> sessionRepositoryProvider;

    private final Provider<ExceptionToErrorResultMapper> exceptionMapperProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<ChatTrackingEvents> chatEventsRouterProvider;

    private final Provider<InboxLocalDataSource> inboxLocalDataSourceProvider;

    /**
     * Supplies the last argument; what is passed on is the LocalCachingPolicy object itself, not a
     * boolean.
     */
    private final Provider<LocalCachingPolicy> isChatOfflineEnabledProvider;

    /**
     * Only stores the providers, so nothing is resolved until get() runs. A null provider is
     * accepted here and fails only when get() calls it, with a NullPointerException.
     */
    public InboxDefaultRepository_Factory(Provider<ChatRepository2> sendBirdServiceProvider,
                                          Provider<ChatModelToSummaryModelMapper> chatSummaryMapperProvider,
                                          Provider<InboxModelToChatSummaryModelMapper> inboxModelToChatSummaryModelProvider, Provider<ChatMapper> chatMapperProvider,
                                          Provider<ChatLocalDataSource> chatLocalDataSourceProvider, Provider<RemoteConfigService> chatRemoteConfigServiceProvider,
                                          Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider, Provider<SessionRepository2> sessionRepositoryProvider,
                                          Provider<ExceptionToErrorResultMapper> exceptionMapperProvider, Provider<OrderRepository> orderRepositoryProvider,
                                          Provider<ChatTrackingEvents> chatEventsRouterProvider, Provider<InboxLocalDataSource> inboxLocalDataSourceProvider,
                                          Provider<LocalCachingPolicy> isChatOfflineEnabledProvider) {
        this.sendBirdServiceProvider = sendBirdServiceProvider;
        this.chatSummaryMapperProvider = chatSummaryMapperProvider;
        this.inboxModelToChatSummaryModelProvider = inboxModelToChatSummaryModelProvider;
        this.chatMapperProvider = chatMapperProvider;
        this.chatLocalDataSourceProvider = chatLocalDataSourceProvider;
        this.chatRemoteConfigServiceProvider = chatRemoteConfigServiceProvider;
        this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.chatEventsRouterProvider = chatEventsRouterProvider;
        this.inboxLocalDataSourceProvider = inboxLocalDataSourceProvider;
        this.isChatOfflineEnabledProvider = isChatOfflineEnabledProvider;
    }

    @Override
    public InboxDefaultRepository get() {
        // All thirteen providers are resolved on every call, left to right. A provider that makes
        // a new object each time gives a fresh repository with fresh dependencies, while a scoped
        // provider hands back its shared instance. If one provider throws, the ones before it have
        // already run and no repository is built.
        return newInstance(sendBirdServiceProvider.get(), chatSummaryMapperProvider.get(), inboxModelToChatSummaryModelProvider.get(), chatMapperProvider.get(), chatLocalDataSourceProvider.get(), chatRemoteConfigServiceProvider.get(), chatRemoteDataSourceProvider.get(), sessionRepositoryProvider.get(), exceptionMapperProvider.get(), orderRepositoryProvider.get(), chatEventsRouterProvider.get(), inboxLocalDataSourceProvider.get(), isChatOfflineEnabledProvider.get());
    }

    /**
     * Does the same as the constructor and caches nothing, so each call returns a new factory
     * around the given providers.
     */
    public static InboxDefaultRepository_Factory create(Provider<ChatRepository2> sendBirdServiceProvider, Provider<ChatModelToSummaryModelMapper> chatSummaryMapperProvider, Provider<InboxModelToChatSummaryModelMapper> inboxModelToChatSummaryModelProvider, Provider<ChatMapper> chatMapperProvider, Provider<ChatLocalDataSource> chatLocalDataSourceProvider, Provider<RemoteConfigService> chatRemoteConfigServiceProvider, Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider, Provider<SessionRepository2> sessionRepositoryProvider, Provider<ExceptionToErrorResultMapper> exceptionMapperProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ChatTrackingEvents> chatEventsRouterProvider, Provider<InboxLocalDataSource> inboxLocalDataSourceProvider, Provider<LocalCachingPolicy> isChatOfflineEnabledProvider) {
        return new InboxDefaultRepository_Factory(sendBirdServiceProvider, chatSummaryMapperProvider, inboxModelToChatSummaryModelProvider, chatMapperProvider, chatLocalDataSourceProvider, chatRemoteConfigServiceProvider, chatRemoteDataSourceProvider, sessionRepositoryProvider, exceptionMapperProvider, orderRepositoryProvider, chatEventsRouterProvider, inboxLocalDataSourceProvider, isChatOfflineEnabledProvider);
    }

    /**
     * Builds a repository from values that are already resolved, without touching any provider.
     * Because all thirteen parameter types differ, passing them in the wrong order fails to
     * compile instead of wiring the wrong dependency.
     */
    public static InboxDefaultRepository newInstance(ChatRepository2 sendBirdService, ChatModelToSummaryModelMapper chatSummaryMapper, InboxModelToChatSummaryModelMapper inboxModelToChatSummaryModelMapper, ChatMapper chatMapper, ChatLocalDataSource chatLocalDataSource, RemoteConfigService chatRemoteConfigService, ChatRemoteDataSource chatRemoteDataSource, SessionRepository2 sessionRepository, ExceptionToErrorResultMapper exceptionMapper, OrderRepository orderRepository, ChatTrackingEvents chatEventsRouter, InboxLocalDataSource inboxLocalDataSource, LocalCachingPolicy isChatOfflineEnabled) {
        return new InboxDefaultRepository(sendBirdService, chatSummaryMapper, inboxModelToChatSummaryModelMapper, chatMapper, chatLocalDataSource, chatRemoteConfigService, chatRemoteDataSource, sessionRepository, exceptionMapper, orderRepository, chatEventsRouter, inboxLocalDataSource, isChatOfflineEnabled);
    }
}
