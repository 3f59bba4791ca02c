/*
 * Supplies WaitingNavigatorImpl to Dagger, combining a Navigator2, a PixCesDialogCondition, a
 * FeatureToggle and a LanlaDexRouter. Each dependency comes from its own provider and is passed by
 * position through newInstance to the constructor.
 */
package app.provider.service;

import account.factory2.LanlaDexRouter;

import app.factory.waiting.PixCesDialogCondition;

import app.order.factory.FeatureToggle;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<WaitingNavigatorImpl> {
    private final Provider<Navigator2> clockProvider;
    private final Provider<PixCesDialogCondition> sessionProvider;
    private final Provider<FeatureToggle> storeProvider;
    private final Provider<LanlaDexRouter> configProvider;

    public ServiceFactory(Provider<Navigator2> clockProvider, Provider<PixCesDialogCondition> sessionProvider, Provider<FeatureToggle> storeProvider, Provider<LanlaDexRouter> configProvider) {
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(Provider<Navigator2> clockProvider, Provider<PixCesDialogCondition> sessionProvider, Provider<FeatureToggle> storeProvider, Provider<LanlaDexRouter> configProvider) {
        return new ServiceFactory(clockProvider, sessionProvider, storeProvider, configProvider);
    }

    /**
     * Argument order is navigator, dialog condition, feature toggle, then router. The four types
     * differ, so passing them out of order would not compile.
     */
    public static WaitingNavigatorImpl newInstance(Navigator2 navigator, PixCesDialogCondition pixCesDialogCondition, FeatureToggle featureToggle, LanlaDexRouter router) {
        return new WaitingNavigatorImpl(navigator, pixCesDialogCondition, featureToggle, router);
    }

    @Override
    public WaitingNavigatorImpl get() {
        // All four providers are queried on each call in declaration order, since Java evaluates
        // arguments left to right, so any side effects of those providers run in that order too.
        return newInstance(this.clockProvider.get(), this.sessionProvider.get(), this.storeProvider.get(), this.configProvider.get());
    }
}
