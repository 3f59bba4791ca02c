package checkout.gift;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import inject.Provider2;

import factory.Factory;

/**
 * Builds a SetGiftUseCase from its two dependencies; each get() resolves both providers again.
 */
public final class CheckoutViewModelFactory implements Factory<SetGiftUseCase> {
    private final Provider2<CheckoutUpdateMediator> repositoryProvider;
    private final Provider2<EventsRouterRegistry> gatewayProvider;

    public CheckoutViewModelFactory(final Provider2<CheckoutUpdateMediator> repositoryProvider,
                                    final Provider2<EventsRouterRegistry> gatewayProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CheckoutViewModelFactory create(final Provider2<CheckoutUpdateMediator> repositoryProvider,
                                                  final Provider2<EventsRouterRegistry> gatewayProvider) {
        return new CheckoutViewModelFactory(repositoryProvider, gatewayProvider);
    }

    /**
     * Argument order matches the SetGiftUseCase constructor: mediator first, then registry.
     */
    public static SetGiftUseCase newInstance(final CheckoutUpdateMediator repository, final EventsRouterRegistry gateway) {
        return new SetGiftUseCase(repository, gateway);
    }

    @Override
    public SetGiftUseCase get() {
        return newInstance(this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
