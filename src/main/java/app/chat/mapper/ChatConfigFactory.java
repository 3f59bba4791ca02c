/*
 * Produces an OrderSummaryMessageMapper wired with a ChatMessageFormatter. The formatter is taken
 * from the stored Provider only when get() is called. provideInstance does the construction, so a
 * caller that already holds a formatter can skip the Provider.
 */
package app.chat.mapper;

import app.di.orders3.ChatMessageFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatConfigFactory implements Factory<OrderSummaryMessageMapper> {
    /**
     * Source of the ChatMessageFormatter; it is queried once per get().
     */
    private final Provider<ChatMessageFormatter> storeProvider;

    public ChatConfigFactory(Provider<ChatMessageFormatter> chatFormatterProvider) {
        this.storeProvider = chatFormatterProvider;
    }

    public static ChatConfigFactory create(Provider<ChatMessageFormatter> chatFormatterProvider) {
        return new ChatConfigFactory(chatFormatterProvider);
    }

    public static OrderSummaryMessageMapper provideInstance(ChatMessageFormatter chatMessageFilter) {
        return new OrderSummaryMessageMapper(chatMessageFilter);
    }

    @Override // javax.inject.Provider
    public OrderSummaryMessageMapper get() {
        return provideInstance(this.storeProvider.get());
    }
}
