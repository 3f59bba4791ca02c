/*
 * Builds a DefaultChatListBuilder from four dependencies: a set of ChatMessageMapper handlers,
 * AppendChatMessages, a MessageGrouper and a ChatMessageUiMapper. The constructor and create()
 * only store the providers, so no dependency is resolved until get() runs. Each get() then asks
 * every provider once, in field order, and passes the values by position to newInstance, which
 * constructs a new builder.
 */
package app.order.di4;

import java.util.Set;

import app.chat.messages.AppendChatMessages;

import app.chat.mapper.ChatMessageMapper;
import app.chat.mapper.ChatMessageUiMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<DefaultChatListBuilder> {
    /**
     * Supplies the whole set of handlers in one value; the builder receives the set, not
     * individual mappers.
     */
    private final Provider<Set<ChatMessageMapper>> handlersProvider;
    private final Provider<AppendChatMessages> configProvider;
    private final Provider<MessageGrouper> storeProvider;
    private final Provider<ChatMessageUiMapper> paymentHandlerProvider;

    public CheckoutFactory(Provider<Set<ChatMessageMapper>> handlersProvider,
            Provider<AppendChatMessages> configProvider,
            Provider<MessageGrouper> storeProvider,
            Provider<ChatMessageUiMapper> paymentHandlerProvider) {
        this.handlersProvider = handlersProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.paymentHandlerProvider = paymentHandlerProvider;
    }

    public static CheckoutFactory create(Provider<Set<ChatMessageMapper>> handlersProvider,
            Provider<AppendChatMessages> configProvider,
            Provider<MessageGrouper> storeProvider,
            Provider<ChatMessageUiMapper> paymentHandlerProvider) {
        return new CheckoutFactory(handlersProvider, configProvider, storeProvider, paymentHandlerProvider);
    }

    public static DefaultChatListBuilder newInstance(Set<ChatMessageMapper> handlers, AppendChatMessages appendChatMessages, MessageGrouper messageGrouper, ChatMessageUiMapper chatMessageUiMapper) {
        return new DefaultChatListBuilder(handlers, appendChatMessages, messageGrouper, chatMessageUiMapper);
    }

    @Override
    public DefaultChatListBuilder get() {
        // Values are passed by position, so this order must match newInstance's parameters:
        // handlers, AppendChatMessages, MessageGrouper, then ChatMessageUiMapper.
        return newInstance(handlersProvider.get(), configProvider.get(), storeProvider.get(), paymentHandlerProvider.get());
    }
}
