/*
 * Dagger factory that supplies ListenToChatsUseCase objects, each wrapping a
 * ChatCollectionRepository obtained from the injected provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatCollectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatCollectionRepositoryFactory implements Factory<ListenToChatsUseCase> {
    private final Provider<ChatCollectionRepository> provider;

    public ChatCollectionRepositoryFactory(Provider<ChatCollectionRepository> provider) {
        this.provider = provider;
    }

    public static ChatCollectionRepositoryFactory create(Provider<ChatCollectionRepository> provider) {
        return new ChatCollectionRepositoryFactory(provider);
    }

    /**
     * Builds directly from a repository the caller already has, bypassing the provider.
     */
    public static ListenToChatsUseCase newInstance(ChatCollectionRepository chatCollectionRepository) {
        return new ListenToChatsUseCase(chatCollectionRepository);
    }

    @Override
    public ListenToChatsUseCase get() {
        // Fetches a repository on every call and builds a new use case around it; nothing is
        // cached here.
        return newInstance(this.provider.get());
    }
}
