/*
 * Builds TwoFaNavigator objects for Dagger, each wrapping a Navigator2 taken from the stored
 * provider.
 */
package app.cache2;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<TwoFaNavigator> {
    private final Provider<Navigator2> provider;

    public CacheFactory(Provider<Navigator2> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(Provider<Navigator2> provider) {
        return new CacheFactory(provider);
    }

    public static TwoFaNavigator newInstance(Navigator2 navigator) {
        return new TwoFaNavigator(navigator);
    }

    @Override
    public TwoFaNavigator get() {
        // The provider is asked again on every get(), so each TwoFaNavigator receives whatever
        // Navigator2 that binding yields at that moment.
        return newInstance(provider.get());
    }
}
