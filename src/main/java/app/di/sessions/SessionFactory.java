/*
 * Builds DefaultTwoFaRemoteConfigService objects for dependency injection on top of a
 * FasterRemoteConfigService. The factory only stores the provider; get() resolves it and passes
 * the service to newInstance, so each call produces a new config service.
 */
package app.di.sessions;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<DefaultTwoFaRemoteConfigService> {
    private final Provider<FasterRemoteConfigService> provider;

    public SessionFactory(Provider<FasterRemoteConfigService> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(Provider<FasterRemoteConfigService> provider) {
        return new SessionFactory(provider);
    }

    public static DefaultTwoFaRemoteConfigService newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
        return new DefaultTwoFaRemoteConfigService(fasterRemoteConfigService);
    }

    @Override
    public DefaultTwoFaRemoteConfigService get() {
        return newInstance(provider.get());
    }
}
