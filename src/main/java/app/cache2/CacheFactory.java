package app.cache2;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() call asks the provider for a navigator and wraps it in a new TwoFaNavigator, so no
 * instance is kept here.
 */
public final class CacheFactory implements e_2<TwoFaNavigator> {
    private final a_2<Navigator2> provider;

    public CacheFactory(a_2<Navigator2> provider) {
        this.provider = provider;
    }

    public static CacheFactory create(a_2<Navigator2> provider) {
        return new CacheFactory(provider);
    }

    public static TwoFaNavigator newInstance(Navigator2 navigator) {
        return new TwoFaNavigator(navigator);
    }

    @Override
    public TwoFaNavigator get() {
        return newInstance(provider.get());
    }
}
