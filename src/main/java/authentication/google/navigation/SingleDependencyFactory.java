/*
 * Creates an AuthenticationTransitionTable from the AuthenticationRemoteConfigService obtained
 * through a single injected provider.
 */
package authentication.google.navigation;

import authentication.AuthenticationRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<AuthenticationTransitionTable> {
    private final Provider<AuthenticationRemoteConfigService> provider;

    public SingleDependencyFactory(Provider<AuthenticationRemoteConfigService> provider) {
        this.provider = provider;
    }

    /**
     * Looks up the service and builds a fresh table on every call, so no table is reused between
     * calls.
     */
    @Override
    public AuthenticationTransitionTable get() {
        return newInstance(provider.get());
    }

    public static SingleDependencyFactory create(Provider<AuthenticationRemoteConfigService> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static AuthenticationTransitionTable newInstance(AuthenticationRemoteConfigService serviceProvider) {
        return new AuthenticationTransitionTable(serviceProvider);
    }

}
