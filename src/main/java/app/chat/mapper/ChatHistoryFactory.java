/*
 * Creates a RecipientInfoMapper around a StringResolver. get() asks the stored Provider for the
 * resolver at call time and passes it to provideInstance. Each get() builds a new mapper; whether
 * the resolver is also new depends on the Provider.
 */
package app.chat.mapper;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryFactory implements Factory<RecipientInfoMapper> {
    /**
     * Provider of the StringResolver that is passed into each new mapper.
     */
    private final Provider<StringResolver> repositoryProvider;

    public ChatHistoryFactory(Provider<StringResolver> validationMapperProvider) {
        this.repositoryProvider = validationMapperProvider;
    }

    public static ChatHistoryFactory create(Provider<StringResolver> validationMapperProvider) {
        return new ChatHistoryFactory(validationMapperProvider);
    }

    public static RecipientInfoMapper provideInstance(StringResolver notificationResponseMapper) {
        return new RecipientInfoMapper(notificationResponseMapper);
    }

    @Override // javax.inject.Provider
    public RecipientInfoMapper get() {
        return provideInstance(this.repositoryProvider.get());
    }
}
