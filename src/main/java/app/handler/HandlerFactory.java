package app.handler;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Each get() wraps the remote config service in a new UserDataConfigImpl.
 */
public final class HandlerFactory implements e_2<UserDataConfigImpl> {
    private final a_2<FasterRemoteConfigService> handlerProvider;

    public HandlerFactory(a_2<FasterRemoteConfigService> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandlerFactory create(a_2<FasterRemoteConfigService> handlerProvider) {
        return new HandlerFactory(handlerProvider);
    }

    public static UserDataConfigImpl newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new UserDataConfigImpl(fasterRemoteConfigService);
    }

    @Override
    public UserDataConfigImpl get() {
        // No caching here; scoping, if any, comes from the provider.
        return newInstance(handlerProvider.get());
    }
}
