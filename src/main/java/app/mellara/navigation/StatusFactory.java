/*
 * Supplies MellaRaNavigator to Dagger from a single Navigator provider.
 */
package app.mellara.navigation;

import navigation.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an MellaRaNavigator wrapping a Navigator; the field name clockProvider does not
 * reflect its type.
 */
public final class StatusFactory implements Factory<MellaRaNavigator> {
    private final Provider<Navigator> clockProvider;

    public StatusFactory(Provider<Navigator> clockProvider) {
        this.clockProvider = clockProvider;
    }

    public static StatusFactory create(Provider<Navigator> clockProvider) {
        return new StatusFactory(clockProvider);
    }

    /**
     * Static entry for building the navigator directly, without a provider.
     */
    public static MellaRaNavigator newInstance(Navigator navigator) {
        return new MellaRaNavigator(navigator);
    }

    @Override
    public MellaRaNavigator get() {
        // Each get yields a new MellaRaNavigator around whatever Navigator the provider returns at
        // that moment.
        return newInstance(this.clockProvider.get());
    }
}
