package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import y63.a_2;
import z53.e_2;

/**
 * Each get() yields a new ChatStatus over the provided chat repository.
 */
public final class ChatStatusFactory implements e_2<ChatStatus> {
    private final a_2<ChatRepository> repositoryProvider;

    public ChatStatusFactory(a_2<ChatRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatStatusFactory create(a_2<ChatRepository> repositoryProvider) {
        return new ChatStatusFactory(repositoryProvider);
    }

    public static ChatStatus newInstance(ChatRepository chatRepository) {
        return new ChatStatus(chatRepository);
    }

    @Override
    public ChatStatus get() {
        // The repository instance depends on how its provider is scoped.
        return newInstance(repositoryProvider.get());
    }
}
