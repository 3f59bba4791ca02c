/*
 * Assembles a ChatViewStateMapper from a ChatListBuilder, a RecipientInfoMapper and a
 * ChatReportRule. Each dependency sits behind its own Provider. get() resolves all three in
 * constructor order and hands them to provideInstance, which calls the constructor. A new
 * ChatViewStateMapper comes back from every get().
 */
package app.chat.mapper;

import app.order.di4.ChatListBuilder;

import app.chat.factory.ChatReportRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSessionFactory implements Factory<ChatViewStateMapper> {
    /**
     * Supplies the ChatListBuilder, the first constructor argument.
     */
    private final Provider<ChatListBuilder> repositoryProvider;
    /**
     * Supplies the RecipientInfoMapper, the second argument.
     */
    private final Provider<RecipientInfoMapper> historyProvider;
    /**
     * Supplies the ChatReportRule, the third argument.
     */
    private final Provider<ChatReportRule> configProvider;

    public ChatSessionFactory(Provider<ChatListBuilder> orderRepositoryProvider, Provider<RecipientInfoMapper> recipientInfoMapperProvider, Provider<ChatReportRule> messageMapperConfigProvider) {
        this.repositoryProvider = orderRepositoryProvider;
        this.historyProvider = recipientInfoMapperProvider;
        this.configProvider = messageMapperConfigProvider;
    }

    public static ChatSessionFactory create(Provider<ChatListBuilder> orderRepositoryProvider, Provider<RecipientInfoMapper> recipientInfoMapperProvider, Provider<ChatReportRule> messageMapperConfigProvider) {
        return new ChatSessionFactory(orderRepositoryProvider, recipientInfoMapperProvider, messageMapperConfigProvider);
    }

    public static ChatViewStateMapper provideInstance(ChatListBuilder chatListBuilder, RecipientInfoMapper recipientInfoMapper, ChatReportRule chatReportRule) {
        return new ChatViewStateMapper(chatListBuilder, recipientInfoMapper, chatReportRule);
    }

    @Override // javax.inject.Provider
    public ChatViewStateMapper get() {
        // Arguments are evaluated left to right, so an exception from an earlier Provider means
        // the later ones are never called.
        return provideInstance(this.repositoryProvider.get(), this.historyProvider.get(), this.configProvider.get());
    }
}
