/*
 * Dagger factory that builds a new SetGiftUseCase on each get call from a CheckoutUpdateMediator
 * and an EventsRouterRegistry drawn from its two providers. create wraps the constructor, and
 * newInstance builds the use case from ready instances.
 */
package checkout.gift;

import app.checkout.mediator.CheckoutUpdateMediator;

import app.events2.EventsRouterRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutViewModelFactory implements Factory<SetGiftUseCase> {
    private final Provider<CheckoutUpdateMediator> repositoryProvider;
    private final Provider<EventsRouterRegistry> gatewayProvider;

    public CheckoutViewModelFactory(final Provider<CheckoutUpdateMediator> repositoryProvider,
                                    final Provider<EventsRouterRegistry> gatewayProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CheckoutViewModelFactory create(final Provider<CheckoutUpdateMediator> repositoryProvider,
                                                  final Provider<EventsRouterRegistry> gatewayProvider) {
        return new CheckoutViewModelFactory(repositoryProvider, gatewayProvider);
    }

    public static SetGiftUseCase newInstance(final CheckoutUpdateMediator repository, final EventsRouterRegistry gateway) {
        return new SetGiftUseCase(repository, gateway);
    }

    @Override
    public SetGiftUseCase get() {
        // Both providers are queried on every call, the mediator first, so whether instances are
        // shared depends on the providers' scoping.
        return newInstance(this.repositoryProvider.get(), this.gatewayProvider.get());
    }
}
