package app.chat.factory;

import chat.remoteconfig.RemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Builds ChatProfile from the remote config service held in profileProvider.
 */
public final class ProfileFactory implements e_2<ChatProfile> {
    private final a_2<RemoteConfigService> profileProvider;

    public ProfileFactory(a_2<RemoteConfigService> profileProvider) {
        this.profileProvider = profileProvider;
    }

    public static ProfileFactory create(a_2<RemoteConfigService> profileProvider) {
        return new ProfileFactory(profileProvider);
    }

    public static ChatProfile newInstance(RemoteConfigService remoteConfigService) {
        return new ChatProfile(remoteConfigService);
    }

    @Override
    public ChatProfile get() {
        // A new profile object is created on each call.
        return newInstance(profileProvider.get());
    }
}
