/*
 * Dagger factory that builds MemberStates from a ChatRepository and a ChatMessagesRepository
 * supplied by two providers.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatRepositoryPairFactory implements Factory<MemberStates> {
    private final Provider<ChatRepository> provider;
    private final Provider<ChatMessagesRepository> secondProvider;

    /**
     * Holds the providers unresolved; they are only asked for values inside get().
     */
    public ChatRepositoryPairFactory(Provider<ChatRepository> provider, Provider<ChatMessagesRepository> provider2) {
        this.provider = provider;
        this.secondProvider = provider2;
    }

    public static ChatRepositoryPairFactory create(Provider<ChatRepository> provider, Provider<ChatMessagesRepository> provider2) {
        return new ChatRepositoryPairFactory(provider, provider2);
    }

    /**
     * Builds without providers when the caller already has both repositories, passed in the order
     * chat then messages.
     */
    public static MemberStates newInstance(ChatRepository chatRepository, ChatMessagesRepository chatMessagesRepository) {
        return new MemberStates(chatRepository, chatMessagesRepository);
    }

    @Override
    public MemberStates get() {
        // Every call yields a new MemberStates; the factory caches nothing.
        return newInstance(this.provider.get(), this.secondProvider.get());
    }
}
