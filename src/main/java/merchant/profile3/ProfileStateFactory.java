/*
 * Dagger factory for ProfileNavigatorImpl: get resolves the Navigator2 provider on each call and
 * wraps the result in a new ProfileNavigatorImpl, and newInstance does the same for a navigator
 * the caller already has.
 */
package merchant.profile3;

import navigation.Navigator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStateFactory implements Factory<ProfileNavigatorImpl> {
    private final Provider<Navigator2> provider;

    public ProfileStateFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    public static ProfileStateFactory create(Provider<Navigator2> provider) {
        return new ProfileStateFactory(provider);
    }

    public static ProfileNavigatorImpl newInstance(Navigator2 navigator) {
        return new ProfileNavigatorImpl(navigator);
    }

    @Override
    public ProfileNavigatorImpl get() {
        return newInstance(provider.get());
    }
}
