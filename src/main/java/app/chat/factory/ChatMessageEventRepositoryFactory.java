/*
 * Dagger factory whose product is a Money object built around a ChatMessageEventRepository
 * supplied by its provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessageEventRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMessageEventRepositoryFactory implements Factory<Money> {
    private final Provider<ChatMessageEventRepository> provider;

    public ChatMessageEventRepositoryFactory(Provider<ChatMessageEventRepository> provider) {
        this.provider = provider;
    }

    public static ChatMessageEventRepositoryFactory create(Provider<ChatMessageEventRepository> provider) {
        return new ChatMessageEventRepositoryFactory(provider);
    }

    /**
     * Lets callers with a repository in hand build the object without going through the provider.
     */
    public static Money newInstance(ChatMessageEventRepository chatMessageEventRepository) {
        return new Money(chatMessageEventRepository);
    }

    @Override
    public Money get() {
        // Resolves the provider again on each call; the factory keeps no instance.
        return newInstance(this.provider.get());
    }
}
