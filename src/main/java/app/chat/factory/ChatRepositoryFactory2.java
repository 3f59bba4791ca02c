package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import inject.Provider2;
import app.logging.Factory;

/**
 * Wraps a ChatRepository into ChatMarkAsReadAction.
 */
public final class ChatRepositoryFactory2 implements Factory<ChatMarkAsReadAction> {
    private final Provider2<ChatRepository> provider;

    public ChatRepositoryFactory2(Provider2<ChatRepository> provider) {
        this.provider = provider;
    }

    public static ChatRepositoryFactory2 create(Provider2<ChatRepository> provider) {
        return new ChatRepositoryFactory2(provider);
    }

    public static ChatMarkAsReadAction newInstance(ChatRepository chatRepository) {
        return new ChatMarkAsReadAction(chatRepository);
    }

    @Override
    public ChatMarkAsReadAction get() {
        return newInstance(this.provider.get());
    }
}
