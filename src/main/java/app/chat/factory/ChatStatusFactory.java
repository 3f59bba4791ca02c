/*
 * Supplies ChatStatus objects, each constructed by newInstance around a ChatRepository that get()
 * reads from the stored provider. newInstance can also be called directly with an existing
 * repository.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatStatusFactory implements Factory<ChatStatus> {
    private final Provider<ChatRepository> repositoryProvider;

    public ChatStatusFactory(Provider<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatStatusFactory create(Provider<ChatRepository> repositoryProvider) {
        return new ChatStatusFactory(repositoryProvider);
    }

    public static ChatStatus newInstance(ChatRepository chatRepository) {
        return new ChatStatus(chatRepository);
    }

    @Override
    public ChatStatus get() {
        // There is no caching, so two calls give two distinct ChatStatus objects.
        return newInstance(repositoryProvider.get());
    }
}
