package app.checkout.factory5;

import navigation.Navigator2;

import app.mapping6.ReplacementsModelMapper;

import inject.Provider2;

import factory.Factory;

/**
 * Builds a new GroceriesReplacementNavigator per get() from the two providers; despite the class
 * name it creates no session object.
 */
public final class SessionFactory implements Factory<GroceriesReplacementNavigator> {

    private final Provider2<Navigator2> networkProvider;
    private final Provider2<ReplacementsModelMapper> settingsProvider;

    public SessionFactory(Provider2<Navigator2> networkProvider, Provider2<ReplacementsModelMapper> settingsProvider) {
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(Provider2<Navigator2> networkProvider,
                                        Provider2<ReplacementsModelMapper> settingsProvider) {
        return new SessionFactory(networkProvider, settingsProvider);
    }

    /**
     * Argument order must match the GroceriesReplacementNavigator constructor.
     */
    public static GroceriesReplacementNavigator newInstance(Navigator2 network, ReplacementsModelMapper settings) {
        return new GroceriesReplacementNavigator(network, settings);
    }

    @Override
    public GroceriesReplacementNavigator get() {
        return newInstance(networkProvider.get(), settingsProvider.get());
    }
}
