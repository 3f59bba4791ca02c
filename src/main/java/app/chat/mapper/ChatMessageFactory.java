/*
 * Builds a TextMessageMapper from a ChatMessageFormatter and a ChatMessageFilter. get() pulls one
 * value from each Provider, the formatter first because Java evaluates arguments left to right.
 * provideInstance forwards them to the constructor in that same order.
 */
package app.chat.mapper;

import app.di.orders3.ChatMessageFormatter;

import app.chat.factory.ChatMessageFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageFactory implements Factory<TextMessageMapper> {
    /**
     * Supplies the formatter, the first constructor argument.
     */
    private final Provider<ChatMessageFormatter> messageProvider;
    /**
     * Supplies the filter, the second constructor argument.
     */
    private final Provider<ChatMessageFilter> storeProvider;

    public ChatMessageFactory(Provider<ChatMessageFormatter> chatFormaterProvider, Provider<ChatMessageFilter> validationMapperProvider) {
        this.messageProvider = chatFormaterProvider;
        this.storeProvider = validationMapperProvider;
    }

    public static ChatMessageFactory create(Provider<ChatMessageFormatter> chatFormaterProvider, Provider<ChatMessageFilter> validationMapperProvider) {
        return new ChatMessageFactory(chatFormaterProvider, validationMapperProvider);
    }

    public static TextMessageMapper provideInstance(ChatMessageFormatter chatFormatter, ChatMessageFilter notificationResponseMapper) {
        return new TextMessageMapper(chatFormatter, notificationResponseMapper);
    }

    @Override // javax.inject.Provider
    public TextMessageMapper get() {
        // If the formatter Provider throws, the filter Provider is never queried and no mapper is
        // built.
        return provideInstance(this.messageProvider.get(), this.storeProvider.get());
    }
}
