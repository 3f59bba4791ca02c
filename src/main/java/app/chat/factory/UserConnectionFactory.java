/*
 * Supplies Amount objects built from a ChatUserConnectionRepository. get() resolves the repository
 * through the provider on each call and passes it to newInstance.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.ChatUserConnectionRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserConnectionFactory implements Factory<Amount> {
    private final Provider<ChatUserConnectionRepository> repositoryProvider;

    public UserConnectionFactory(Provider<ChatUserConnectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UserConnectionFactory create(Provider<ChatUserConnectionRepository> repositoryProvider) {
        return new UserConnectionFactory(repositoryProvider);
    }

    /**
     * Holds the one constructor call and is also usable directly with a repository already in
     * hand.
     */
    public static Amount newInstance(ChatUserConnectionRepository chatUserConnectionRepository) {
        return new Amount(chatUserConnectionRepository);
    }

    @Override
    public Amount get() {
        // Returns a new Amount per call.
        return newInstance(repositoryProvider.get());
    }
}
