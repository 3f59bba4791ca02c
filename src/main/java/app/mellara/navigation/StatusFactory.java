package app.mellara.navigation;

import navigation.Navigator;

import app.logging.Provider2;

import dagger.internal.Factory;

/**
 * Builds an MellaRaNavigator wrapping a Navigator; the field name clockProvider does not
 * reflect its type.
 */
public final class StatusFactory implements Factory<MellaRaNavigator> {
    private final Provider2<Navigator> clockProvider;

    public StatusFactory(Provider2<Navigator> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static StatusFactory create(Provider2<Navigator> clockProvider) {
        return new StatusFactory(clockProvider);
    }

    public static MellaRaNavigator newInstance(Navigator navigator) {
        return new MellaRaNavigator(navigator);
    }

    @Override
    public MellaRaNavigator get() {
        // A new navigator wrapper is created on every call.
        return newInstance(this.clockProvider.get());
    }
}
