/*
 * Dagger factory producing ChatMarkAsReadAction instances, each constructed with a ChatRepository
 * from the injected provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatRepositoryFactory2 implements Factory<ChatMarkAsReadAction> {
    private final Provider<ChatRepository> provider;

    public ChatRepositoryFactory2(Provider<ChatRepository> provider) {
        this.provider = provider;
    }

    public static ChatRepositoryFactory2 create(Provider<ChatRepository> provider) {
        return new ChatRepositoryFactory2(provider);
    }

    public static ChatMarkAsReadAction newInstance(ChatRepository chatRepository) {
        return new ChatMarkAsReadAction(chatRepository);
    }

    @Override
    public ChatMarkAsReadAction get() {
        // The provider is consulted on every call and a new action is returned each time; nothing
        // is cached.
        return newInstance(this.provider.get());
    }
}
