/*
 * Constructs ChatOrder objects from a RemoteConfigService, an ErrorLogger and a
 * ChatTypeEventMapper. Each get() resolves the three providers once, in that order, and passes the
 * results to newInstance, which can also be called directly with ready values.
 */
package app.chat.factory;

import app.chat.factories.ChatTypeEventMapper;
import chat.remoteconfig.RemoteConfigService;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatOrderFactory implements Factory<ChatOrder> {
    /**
     * Supplies the RemoteConfigService, which is the first ChatOrder argument.
     */
    private final Provider<RemoteConfigService> profileProvider;
    /**
     * Supplies the ErrorLogger, which is passed second.
     */
    private final Provider<ErrorLogger> settingsProvider;
    /**
     * Supplies the ChatTypeEventMapper, which is passed third.
     */
    private final Provider<ChatTypeEventMapper> orderProvider;

    public ChatOrderFactory(Provider<RemoteConfigService> profileProvider, Provider<ErrorLogger> settingsProvider, Provider<ChatTypeEventMapper> orderProvider) {
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
        this.orderProvider = orderProvider;
    }

    public static ChatOrderFactory create(Provider<RemoteConfigService> profileProvider, Provider<ErrorLogger> settingsProvider, Provider<ChatTypeEventMapper> orderProvider) {
        return new ChatOrderFactory(profileProvider, settingsProvider, orderProvider);
    }

    public static ChatOrder newInstance(RemoteConfigService remoteConfigService, ErrorLogger errorLogger, ChatTypeEventMapper chatTypeEventMapper) {
        return new ChatOrder(remoteConfigService, errorLogger, chatTypeEventMapper);
    }

    @Override
    public ChatOrder get() {
        return newInstance(profileProvider.get(), settingsProvider.get(), orderProvider.get());
    }
}
