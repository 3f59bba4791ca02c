package app.checkout5;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfigurationUseCase;

import y63.a_2;

import z53.e_2;

/**
 * Builds the cashback component from the checkout mediator, events registry and cashback
 * configuration use case.
 */
public final class CashbackFactory implements e_2<GamifiedCashbackComponent> {
    private final a_2<CheckoutUpdateMediator> service;
    private final a_2<EventsRouterRegistry> provider;
    private final a_2<GetGamifiedCashbackConfigurationUseCase> useCase;

    public CashbackFactory(a_2<CheckoutUpdateMediator> service, a_2<EventsRouterRegistry> provider, a_2<GetGamifiedCashbackConfigurationUseCase> useCase) {

        this.service = service;
        this.provider = provider;
        this.useCase = useCase;
    }

    public static CashbackFactory create(a_2<CheckoutUpdateMediator> service, a_2<EventsRouterRegistry> provider, a_2<GetGamifiedCashbackConfigurationUseCase> useCase) {

        return new CashbackFactory(service, provider, useCase);
    }

    /**
     * Argument order is mediator, registry, use case and must match the component constructor.
     */
    public static GamifiedCashbackComponent createCashback(CheckoutUpdateMediator service, EventsRouterRegistry provider, GetGamifiedCashbackConfigurationUseCase useCase) {

        return new GamifiedCashbackComponent(service, provider, useCase);
    }

    @Override
    public GamifiedCashbackComponent get() {

        // All three are resolved per call, so each component gets the instances their bindings
        // supply.
        return createCashback(this.service.get(), this.provider.get(), this.useCase.get());
    }
}
