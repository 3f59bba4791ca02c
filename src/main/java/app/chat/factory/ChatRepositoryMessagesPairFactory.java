/*
 * Dagger factory that builds ChatRepositoryMessages from a ChatRepository and a
 * ChatMessagesRepository, each drawn from its own provider. The same pair of inputs also feeds
 * MemberStates in ChatRepositoryPairFactory.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatMessagesRepository;
import br.com.miretec.chat.data.repository.ChatRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatRepositoryMessagesPairFactory implements Factory<ChatRepositoryMessages> {
    private final Provider<ChatRepository> provider;
    private final Provider<ChatMessagesRepository> secondProvider;

    public ChatRepositoryMessagesPairFactory(Provider<ChatRepository> provider, Provider<ChatMessagesRepository> provider2) {
        this.provider = provider;
        this.secondProvider = provider2;
    }

    public static ChatRepositoryMessagesPairFactory create(Provider<ChatRepository> provider, Provider<ChatMessagesRepository> provider2) {
        return new ChatRepositoryMessagesPairFactory(provider, provider2);
    }

    /**
     * Parameter order is chat repository first and messages repository second, as the constructed
     * type expects.
     */
    public static ChatRepositoryMessages newInstance(ChatRepository chatRepository, ChatMessagesRepository chatMessagesRepository) {
        return new ChatRepositoryMessages(chatRepository, chatMessagesRepository);
    }

    @Override
    public ChatRepositoryMessages get() {
        // Resolves the chat repository provider before the messages one and returns a fresh object
        // on each call.
        return newInstance(this.provider.get(), this.secondProvider.get());
    }
}
