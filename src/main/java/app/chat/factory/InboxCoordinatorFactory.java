package app.chat.factory;

import br.com.miretec.chat.data.repository.InboxRepository;
import chat.remoteconfig.RemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Combines the inbox repository, a transformer (held in helperProvider) and the remote config into
 * an InboxCoordinator.
 */
public final class InboxCoordinatorFactory implements e_2<InboxCoordinator> {
    private final a_2<InboxRepository> repositoryProvider;
    private final a_2<InboxTransformer> helperProvider;
    private final a_2<RemoteConfigService> profileProvider;

    public InboxCoordinatorFactory(a_2<InboxRepository> repositoryProvider, a_2<InboxTransformer> helperProvider, a_2<RemoteConfigService> profileProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.profileProvider = profileProvider;
    }

    public static InboxCoordinatorFactory create(a_2<InboxRepository> repositoryProvider, a_2<InboxTransformer> helperProvider, a_2<RemoteConfigService> profileProvider) {
        return new InboxCoordinatorFactory(repositoryProvider, helperProvider, profileProvider);
    }

    /**
     * Parameter order is repository, transformer, config, and it must match the InboxCoordinator
     * constructor.
     */
    public static InboxCoordinator newInstance(InboxRepository inboxRepository, InboxTransformer inboxTransformer, RemoteConfigService remoteConfigService) {
        return new InboxCoordinator(inboxRepository, inboxTransformer, remoteConfigService);
    }

    @Override
    public InboxCoordinator get() {
        // All three providers are queried on every call.
        return newInstance(repositoryProvider.get(), helperProvider.get(), profileProvider.get());
    }
}
