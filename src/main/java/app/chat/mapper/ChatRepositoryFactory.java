/*
 * Constructs RecipientInfoMapper instances from a StringResolver held behind a Provider.
 * provideInstance does the construction, so it can also be called directly with a resolver already
 * in hand.
 */
package app.chat.mapper;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RecipientInfoMapper that resolves its StringResolver only when get() is called.
 */
public final class ChatRepositoryFactory implements Factory<RecipientInfoMapper> {
    /**
     * Queried once per get(). Each call yields a new mapper that wraps whatever resolver the
     * Provider returns at that moment.
     */
    private final Provider<StringResolver> repositoryProvider;

    public ChatRepositoryFactory(Provider<StringResolver> validationMapperProvider) {
        this.repositoryProvider = validationMapperProvider;
    }

    public static ChatRepositoryFactory create(Provider<StringResolver> validationMapperProvider) {
        return new ChatRepositoryFactory(validationMapperProvider);
    }

    public static RecipientInfoMapper provideInstance(StringResolver notificationResponseMapper) {
        return new RecipientInfoMapper(notificationResponseMapper);
    }

    @Override // javax.inject.Provider
    public RecipientInfoMapper get() {
        return provideInstance(this.repositoryProvider.get());
    }
}
