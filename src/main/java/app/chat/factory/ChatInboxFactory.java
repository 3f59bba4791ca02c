/*
 * Creates ChatInbox objects from two dependencies, a ListenToChatsUseCase and an OfflineFixConfig,
 * each read from its own provider. get() resolves both providers in argument order and passes them
 * to newInstance, so the constructor receives the use case first and the config second.
 */
package app.chat.factory;

import chat.remoteconfig.OfflineFixConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatInboxFactory implements Factory<ChatInbox> {
    private final Provider<ListenToChatsUseCase> inboxProvider;
    /**
     * Holds the OfflineFixConfig source, which becomes the second ChatInbox constructor argument.
     */
    private final Provider<OfflineFixConfig> consentProvider;

    public ChatInboxFactory(Provider<ListenToChatsUseCase> inboxProvider, Provider<OfflineFixConfig> consentProvider) {
        this.inboxProvider = inboxProvider;
        this.consentProvider = consentProvider;
    }

    public static ChatInboxFactory create(Provider<ListenToChatsUseCase> inboxProvider, Provider<OfflineFixConfig> consentProvider) {
        return new ChatInboxFactory(inboxProvider, consentProvider);
    }

    public static ChatInbox newInstance(ListenToChatsUseCase listenToChatsUseCase, OfflineFixConfig offlineFixConfig) {
        return new ChatInbox(listenToChatsUseCase, offlineFixConfig);
    }

    @Override
    public ChatInbox get() {
        return newInstance(inboxProvider.get(), consentProvider.get());
    }
}
