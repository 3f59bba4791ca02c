/*
 * Assembles InboxCoordinator objects from an InboxRepository, an InboxTransformer and a
 * RemoteConfigService. The three providers are stored at construction, and get() resolves each
 * once, in that order, before passing them to newInstance. Code that already holds the three
 * values can call newInstance directly instead.
 */
package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import chat.remoteconfig.RemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InboxCoordinatorFactory implements Factory<InboxCoordinator> {
    private final Provider<InboxRepository> repositoryProvider;
    /**
     * Provides the InboxTransformer, passed as the second constructor argument.
     */
    private final Provider<InboxTransformer> helperProvider;
    /**
     * Provides the RemoteConfigService, passed third.
     */
    private final Provider<RemoteConfigService> profileProvider;

    public InboxCoordinatorFactory(Provider<InboxRepository> repositoryProvider, Provider<InboxTransformer> helperProvider, Provider<RemoteConfigService> profileProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.profileProvider = profileProvider;
    }

    public static InboxCoordinatorFactory create(Provider<InboxRepository> repositoryProvider, Provider<InboxTransformer> helperProvider, Provider<RemoteConfigService> profileProvider) {
        return new InboxCoordinatorFactory(repositoryProvider, helperProvider, profileProvider);
    }

    public static InboxCoordinator newInstance(InboxRepository inboxRepository, InboxTransformer inboxTransformer, RemoteConfigService remoteConfigService) {
        return new InboxCoordinator(inboxRepository, inboxTransformer, remoteConfigService);
    }

    @Override
    public InboxCoordinator get() {
        // Builds a new coordinator per call; whether its dependencies are shared depends on how
        // each provider is bound.
        return newInstance(repositoryProvider.get(), helperProvider.get(), profileProvider.get());
    }
}
