/*
 * Dagger factory that builds a ChatConfig around a ProactiveFinishConfig drawn from its provider.
 */
package app.chat.factory;

import chat.remoteconfig.ProactiveFinishConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatConfigFactory implements Factory<ChatConfig> {
    private final Provider<ProactiveFinishConfig> provider;

    public ChatConfigFactory(Provider<ProactiveFinishConfig> provider) {
        this.provider = provider;
    }

    public static ChatConfigFactory create(Provider<ProactiveFinishConfig> provider) {
        return new ChatConfigFactory(provider);
    }

    public static ChatConfig newInstance(ProactiveFinishConfig proactiveFinishConfig) {
        return new ChatConfig(proactiveFinishConfig);
    }

    @Override
    public ChatConfig get() {
        // Each call asks the provider again and returns a new ChatConfig, so the factory keeps no
        // instance.
        return newInstance(this.provider.get());
    }
}
