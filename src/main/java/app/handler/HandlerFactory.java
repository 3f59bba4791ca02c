/*
 * Keeps a provider of FasterRemoteConfigService and resolves it only inside get(). The static
 * newInstance holds the actual constructor call and can be used without a provider.
 */
package app.handler;

import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() wraps the remote config service in a new UserDataRemoteConfigService.
 */
public final class HandlerFactory implements Factory<UserDataRemoteConfigService> {
    /**
     * The only state; it is final, set once in the constructor and not checked for null, so a null
     * provider fails only at get().
     */
    private final Provider<FasterRemoteConfigService> handlerProvider;

    public HandlerFactory(Provider<FasterRemoteConfigService> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }

    public static HandlerFactory create(Provider<FasterRemoteConfigService> handlerProvider) {
        return new HandlerFactory(handlerProvider);
    }

    public static UserDataRemoteConfigService newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new UserDataRemoteConfigService(fasterRemoteConfigService);
    }

    @Override
    public UserDataRemoteConfigService get() {
        return newInstance(handlerProvider.get());
    }
}
