/*
 * Builds ChatProfile objects around a RemoteConfigService that get() pulls from the provider,
 * creating a new profile on every call through newInstance.
 */
package app.chat.factory;

import chat.remoteconfig.RemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileFactory implements Factory<ChatProfile> {
    private final Provider<RemoteConfigService> profileProvider;

    public ProfileFactory(Provider<RemoteConfigService> profileProvider) {
        this.profileProvider = profileProvider;
    }

    public static ProfileFactory create(Provider<RemoteConfigService> profileProvider) {
        return new ProfileFactory(profileProvider);
    }

    /**
     * Static, so a ChatProfile can be built from an existing config service without a provider.
     */
    public static ChatProfile newInstance(RemoteConfigService remoteConfigService) {
        return new ChatProfile(remoteConfigService);
    }

    @Override
    public ChatProfile get() {
        return newInstance(profileProvider.get());
    }
}
