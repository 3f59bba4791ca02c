package app.service.factory2;

import android.content.Context;

import app.provider.service.WaitingNavigator;

import navigation.Navigator;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a new CaltaNorRouterImpl on every get call; each dependency is pulled from its
 * provider at that moment, so nothing is cached here.
 */
public final class ServiceFactory implements e_2<CaltaNorRouterImpl> {
    private final a_2<Navigator> navigatorProvider;

    private final a_2<WaitingNavigator> waitingNavigatorProvider;

    private final a_2<Context> contextProvider;

    public ServiceFactory(a_2<Navigator> navigatorProvider,
                          a_2<WaitingNavigator> waitingNavigatorProvider,
                          a_2<Context> contextProvider) {
        this.navigatorProvider = navigatorProvider;
        this.waitingNavigatorProvider = waitingNavigatorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point equivalent to the constructor; it only stores the three providers and
     * resolves none of them.
     */
    public static ServiceFactory create(a_2<Navigator> navigatorProvider,
                                                  a_2<WaitingNavigator> waitingNavigatorProvider,
                                                  a_2<Context> contextProvider) {
        return new ServiceFactory(navigatorProvider, waitingNavigatorProvider, contextProvider);
    }

    /**
     * Builds the router directly from resolved instances, bypassing the providers, so callers can
     * construct it without a provider graph.
     */
    public static CaltaNorRouterImpl newInstance(Navigator navigator,
                                                       WaitingNavigator waitingNavigator,
                                                       Context context) {
        return new CaltaNorRouterImpl(navigator, waitingNavigator, context);
    }

    @Override
    public CaltaNorRouterImpl get() {
        return newInstance(navigatorProvider.get(), waitingNavigatorProvider.get(), contextProvider.get());
    }
}
