/*
 * Produces an AuthRouteTable whose only constructor argument is the
 * AuthenticationRemoteConfigService taken from the stored provider.
 */
package app.authentication.coordinator;

import authentication.AuthenticationRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionInfoFactory implements Factory<AuthRouteTable> {
    private final Provider<AuthenticationRemoteConfigService> clockProvider;

    public SessionInfoFactory(Provider<AuthenticationRemoteConfigService> provider2) {
        this.clockProvider = provider2;
    }

    public static SessionInfoFactory create(Provider<AuthenticationRemoteConfigService> provider2) {
        return new SessionInfoFactory(provider2);
    }

    public static AuthRouteTable newInstance(AuthenticationRemoteConfigService clock) {
        return new AuthRouteTable(clock);
    }

    @Override
    public AuthRouteTable get() {
        // The provider is queried on every call, so each get returns a new AuthRouteTable built
        // from whatever service instance the provider yields at that moment.
        return newInstance(this.clockProvider.get());
    }
}
