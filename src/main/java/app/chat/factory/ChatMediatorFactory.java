/*
 * Supplies ChatMediator instances built around a ChatRepository. get() pulls the repository from
 * the provider on every call and delegates construction to newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatMediatorFactory implements Factory<ChatMediator> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatMediatorFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatMediatorFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatMediatorFactory(repositoryProvider);
    }

    /**
     * Static and provider-free, so it can build a ChatMediator from a repository the caller
     * already has.
     */
    public static ChatMediator newInstance(ChatRepository chatRepository) {
        return new ChatMediator(chatRepository);
    }

    @Override
    public ChatMediator get() {
        return newInstance(repositoryProvider.get());
    }
}
