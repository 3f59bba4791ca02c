/*
 * Builds ChatStore instances from a ChatRepository. The provider is held unresolved and queried
 * once per get() before newInstance makes the constructor call.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatStoreFactory implements Factory<ChatStore> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatStoreFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatStoreFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatStoreFactory(repositoryProvider);
    }

    /**
     * Usable on its own with an existing repository, bypassing the provider.
     */
    public static ChatStore newInstance(ChatRepository chatRepository) {
        return new ChatStore(chatRepository);
    }

    @Override
    public ChatStore get() {
        return newInstance(repositoryProvider.get());
    }
}
