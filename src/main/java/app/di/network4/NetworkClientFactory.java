/*
 * Builds UserProfileNavigator objects for dependency injection: the factory holds a Provider of
 * Navigator2, and get() resolves it and wraps the result in a new UserProfileNavigator through
 * newInstance.
 */
package app.di.network4;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkClientFactory implements Factory<UserProfileNavigator> {
    private final Provider<Navigator2> provider;

    public NetworkClientFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    public static NetworkClientFactory create(Provider<Navigator2> provider) {
        return new NetworkClientFactory(provider);
    }

    /**
     * Usable directly when a Navigator2 is already at hand.
     */
    public static UserProfileNavigator newInstance(Navigator2 navigator) {
        return new UserProfileNavigator(navigator);
    }

    @Override
    public UserProfileNavigator get() {
        return newInstance(provider.get());
    }
}
