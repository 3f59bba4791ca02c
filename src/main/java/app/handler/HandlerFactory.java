package app.handler;

import app.faster.FasterRemoteConfigService;
import y63.a_2;
import z53.e_2;

/**
 * Each get() wraps the remote config service in a new UserDataRemoteConfigService.
 */
public final class HandlerFactory implements e_2<UserDataRemoteConfigService> {
    private final a_2<FasterRemoteConfigService> handlerProvider;

    public HandlerFactory(a_2<FasterRemoteConfigService> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandlerFactory create(a_2<FasterRemoteConfigService> handlerProvider) {
        return new HandlerFactory(handlerProvider);
    }

    public static UserDataRemoteConfigService newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new UserDataRemoteConfigService(fasterRemoteConfigService);
    }

    @Override
    public UserDataRemoteConfigService get() {
        // No caching here; scoping, if any, comes from the provider.
        return newInstance(handlerProvider.get());
    }
}
