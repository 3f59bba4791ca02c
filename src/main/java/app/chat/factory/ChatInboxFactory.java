package app.chat.factory;

import chat.remoteconfig.OfflineFixConfig;
import y63.a_2;
import z53.e_2;

/**
 * Builds ChatInbox from the chat listening use case and the offline config; the field named
 * consentProvider holds that config.
 */
public final class ChatInboxFactory implements e_2<ChatInbox> {
    private final a_2<ListenToChatsUseCase> inboxProvider;
    private final a_2<OfflineFixConfig> consentProvider;

    public ChatInboxFactory(a_2<ListenToChatsUseCase> inboxProvider, a_2<OfflineFixConfig> consentProvider) {
        this.inboxProvider = inboxProvider;
        this.consentProvider = consentProvider;
    }

    public static ChatInboxFactory create(a_2<ListenToChatsUseCase> inboxProvider, a_2<OfflineFixConfig> consentProvider) {
        return new ChatInboxFactory(inboxProvider, consentProvider);
    }

    public static ChatInbox newInstance(ListenToChatsUseCase listenToChatsUseCase, OfflineFixConfig offlineFixConfig) {
        return new ChatInbox(listenToChatsUseCase, offlineFixConfig);
    }

    @Override
    public ChatInbox get() {
        // Argument order must stay use case first, then config, to match the constructor.
        return newInstance(inboxProvider.get(), consentProvider.get());
    }
}
