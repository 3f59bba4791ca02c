/*
 * Bridges Dagger's Factory interface to CaltaNorRouterImpl construction. The constructor, or the
 * static create, stores three providers for Navigator, WaitingNavigator and Context, and get
 * passes their current values through newInstance to the CaltaNorRouterImpl constructor.
 * newInstance can also be called directly when all three dependencies are already at hand.
 */
package app.service.factory2;

import android.content.Context;

import app.provider.service.WaitingNavigator;

import navigation.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a new CaltaNorRouterImpl on every get call; each dependency is pulled from its
 * provider at that moment, so nothing is cached here.
 */
public final class ServiceFactory implements Factory<CaltaNorRouterImpl> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<WaitingNavigator> waitingNavigatorProvider;

    private final Provider<Context> contextProvider;

    public ServiceFactory(Provider<Navigator> navigatorProvider,
                          Provider<WaitingNavigator> waitingNavigatorProvider,
                          Provider<Context> contextProvider) {
        this.navigatorProvider = navigatorProvider;
        this.waitingNavigatorProvider = waitingNavigatorProvider;
        this.contextProvider = contextProvider;
    }

    public static ServiceFactory create(Provider<Navigator> navigatorProvider,
                                                  Provider<WaitingNavigator> waitingNavigatorProvider,
                                                  Provider<Context> contextProvider) {
        return new ServiceFactory(navigatorProvider, waitingNavigatorProvider, contextProvider);
    }

    public static CaltaNorRouterImpl newInstance(Navigator navigator,
                                                       WaitingNavigator waitingNavigator,
                                                       Context context) {
        return new CaltaNorRouterImpl(navigator, waitingNavigator, context);
    }

    @Override
    public CaltaNorRouterImpl get() {
        // Java evaluates these arguments left to right, so the navigator provider is queried
        // first, then the waiting navigator and then the context. A provider that throws stops
        // construction before any later provider is touched.
        return newInstance(navigatorProvider.get(), waitingNavigatorProvider.get(), contextProvider.get());
    }
}
