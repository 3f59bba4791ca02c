package app.chat.factory;

import app.chat.factories.ChatTypeEventMapper;
import chat.remoteconfig.RemoteConfigService;
import error.logging.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Builds ChatOrder from the remote config, the error logger (held in settingsProvider) and the
 * chat type event mapper (held in orderProvider).
 */
public final class ChatOrderFactory implements e_2<ChatOrder> {
    private final a_2<RemoteConfigService> profileProvider;
    private final a_2<ErrorLogger> settingsProvider;
    private final a_2<ChatTypeEventMapper> orderProvider;

    public ChatOrderFactory(a_2<RemoteConfigService> profileProvider, a_2<ErrorLogger> settingsProvider, a_2<ChatTypeEventMapper> orderProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
        this.orderProvider = orderProvider;
    }

    public static ChatOrderFactory create(a_2<RemoteConfigService> profileProvider, a_2<ErrorLogger> settingsProvider, a_2<ChatTypeEventMapper> orderProvider) {
        return new ChatOrderFactory(profileProvider, settingsProvider, orderProvider);
    }

    public static ChatOrder newInstance(RemoteConfigService remoteConfigService, ErrorLogger errorLogger, ChatTypeEventMapper chatTypeEventMapper) {
        return new ChatOrder(remoteConfigService, errorLogger, chatTypeEventMapper);
    }

    @Override
    public ChatOrder get() {
        // Argument order is config, logger, mapper; all three are resolved again on every call.
        return newInstance(profileProvider.get(), settingsProvider.get(), orderProvider.get());
    }
}
