/*
 * Dagger factory whose product is a ReplacementArgs object constructed with a
 * ChatUserConnectionRepository from its provider.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatUserConnectionRepositoryFactory implements Factory<ReplacementArgs> {
    private final Provider<ChatUserConnectionRepository> provider;

    public ChatUserConnectionRepositoryFactory(Provider<ChatUserConnectionRepository> provider) {
        this.provider = provider;
    }

    public static ChatUserConnectionRepositoryFactory create(Provider<ChatUserConnectionRepository> provider) {
        return new ChatUserConnectionRepositoryFactory(provider);
    }

    /**
     * Builds directly from a repository the caller already holds.
     */
    public static ReplacementArgs newInstance(ChatUserConnectionRepository repository) {
        return new ReplacementArgs(repository);
    }

    @Override
    public ReplacementArgs get() {
        // Fetches from the provider on every call and returns a new ReplacementArgs each time.
        return newInstance(provider.get());
    }
}
