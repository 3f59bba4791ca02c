/*
 * Dagger factory that builds a GamifiedCashbackComponent from three injected dependencies. get()
 * pulls one value from each Provider, in the order mediator, router registry, configuration use
 * case, and hands them to createCashback, which calls the constructor. The static create method
 * only wraps the three providers; nothing is resolved until get() runs.
 */
package app.checkout5;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CashbackFactory implements Factory<GamifiedCashbackComponent> {
    private final Provider<CheckoutUpdateMediator> service;
    private final Provider<EventsRouterRegistry> provider;
    private final Provider<GetGamifiedCashbackConfigurationUseCase> useCase;

    public CashbackFactory(Provider<CheckoutUpdateMediator> service, Provider<EventsRouterRegistry> provider, Provider<GetGamifiedCashbackConfigurationUseCase> useCase) {

        this.service = service;
        this.provider = provider;
        this.useCase = useCase;
    }

    public static CashbackFactory create(Provider<CheckoutUpdateMediator> service, Provider<EventsRouterRegistry> provider, Provider<GetGamifiedCashbackConfigurationUseCase> useCase) {

        return new CashbackFactory(service, provider, useCase);
    }

    public static GamifiedCashbackComponent createCashback(CheckoutUpdateMediator service, EventsRouterRegistry provider, GetGamifiedCashbackConfigurationUseCase useCase) {

        return new GamifiedCashbackComponent(service, provider, useCase);
    }

    @Override
    public GamifiedCashbackComponent get() {

        // Each call asks every provider again and builds a fresh component, so this factory caches
        // no instance.
        return createCashback(this.service.get(), this.provider.get(), this.useCase.get());
    }
}
