/*
 * Builds a GroceriesReplacementNavigator from a Navigator2 and a ReplacementsModelMapper. The
 * constructor and create() only store the two providers. Each get() calls each provider once,
 * Navigator2 first, and hands both results to newInstance.
 */
package app.checkout.factory5;

import navigation.Navigator2;

import app.mapping6.ReplacementsModelMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<GroceriesReplacementNavigator> {

    private final Provider<Navigator2> networkProvider;
    private final Provider<ReplacementsModelMapper> settingsProvider;

    public SessionFactory(Provider<Navigator2> networkProvider, Provider<ReplacementsModelMapper> settingsProvider) {
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(Provider<Navigator2> networkProvider,
                                        Provider<ReplacementsModelMapper> settingsProvider) {
        return new SessionFactory(networkProvider, settingsProvider);
    }

    /**
     * Arguments reach the navigator constructor in this order, Navigator2 then mapper; the
     * parameter named settings carries the mapper.
     */
    public static GroceriesReplacementNavigator newInstance(Navigator2 network, ReplacementsModelMapper settings) {
        return new GroceriesReplacementNavigator(network, settings);
    }

    @Override
    public GroceriesReplacementNavigator get() {
        return newInstance(networkProvider.get(), settingsProvider.get());
    }
}
