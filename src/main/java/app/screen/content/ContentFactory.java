/*
 * Supplies SetGroceriesBridaNixItems to Dagger, resolving a CheckoutUpdateMediator and an
 * EventsRouterRegistry from their providers on each get and passing them to newInstance in that
 * order.
 */
package app.screen.content;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds SetGroceriesBridaNixItems from a checkout mediator and an events registry; field
 * names do not match their types.
 */
public final class ContentFactory implements Factory<SetGroceriesBridaNixItems> {
    private final Provider<CheckoutUpdateMediator> repositoryProvider;
    private final Provider<EventsRouterRegistry> mapperProvider;

    public ContentFactory(Provider<CheckoutUpdateMediator> repositoryProvider, Provider<EventsRouterRegistry> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ContentFactory create(Provider<CheckoutUpdateMediator> repositoryProvider, Provider<EventsRouterRegistry> mapperProvider) {
        return new ContentFactory(repositoryProvider, mapperProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; get uses it too,
     * so the two paths cannot diverge.
     */
    public static SetGroceriesBridaNixItems newInstance(CheckoutUpdateMediator mediator, EventsRouterRegistry registry) {
        return new SetGroceriesBridaNixItems(mediator, registry);
    }

    @Override
    public SetGroceriesBridaNixItems get() {
        // No result is cached, so each injection point receives its own instance.
        return newInstance(this.repositoryProvider.get(), this.mapperProvider.get());
    }
}
