package checkout.items;

import factory.Factory;
import provider.Provider2;

/**
 * Builds a new UpdateCheckoutItemQuantity2 on every get(); nothing is cached here, so any sharing of instances
 * depends on how the supplied providers scope their values.
 */
public final class CoroutineViewModelFactory implements Factory<UpdateCheckoutItemQuantity2> {
    private final Provider2<kotlinx.coroutines.sync.c_2> mutexProvider;

    private final Provider2<GetCurrentCheckoutItemsUseCase> repositoryProvider;

    private final Provider2<CheckoutItemQuantityProvider> useCaseProvider;

    private final Provider2<IncreaseItemQuantity> dispatcherProvider;

    private final Provider2<UpdateCheckoutItemQuantity> storeProvider;

    private final Provider2<RemoveCheckoutItemUseCase> gatewayProvider;

    /**
     * Each provider is stored as given and only resolved in get(), so construction never triggers
     * creation of the dependencies.
     */
    public CoroutineViewModelFactory(Provider2<kotlinx.coroutines.sync.c_2> mutexProvider,
            Provider2<GetCurrentCheckoutItemsUseCase> repositoryProvider,
            Provider2<CheckoutItemQuantityProvider> useCaseProvider,
            Provider2<IncreaseItemQuantity> dispatcherProvider,
            Provider2<UpdateCheckoutItemQuantity> storeProvider,
            Provider2<RemoveCheckoutItemUseCase> gatewayProvider) {
        this.mutexProvider = mutexProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CoroutineViewModelFactory create(Provider2<kotlinx.coroutines.sync.c_2> mutexProvider,
            Provider2<GetCurrentCheckoutItemsUseCase> repositoryProvider,
            Provider2<CheckoutItemQuantityProvider> useCaseProvider,
            Provider2<IncreaseItemQuantity> dispatcherProvider,
            Provider2<UpdateCheckoutItemQuantity> storeProvider,
            Provider2<RemoveCheckoutItemUseCase> gatewayProvider) {
        return new CoroutineViewModelFactory(mutexProvider, repositoryProvider, useCaseProvider, dispatcherProvider, storeProvider, gatewayProvider);
    }

    /**
     * Argument order must match the UpdateCheckoutItemQuantity2 constructor exactly; several parameters are
     * distinct types, so a swap fails to compile rather than miswiring silently.
     */
    public static UpdateCheckoutItemQuantity2 provideInstance(kotlinx.coroutines.sync.c_2 mutex, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, CheckoutItemQuantityProvider checkoutItemQuantityProvider, IncreaseItemQuantity increaseItemQuantity, UpdateCheckoutItemQuantity updateCheckoutItemQuantity, RemoveCheckoutItemUseCase removeCheckoutItemUseCase) {
        return new UpdateCheckoutItemQuantity2(mutex, getCurrentCheckoutItemsUseCase, checkoutItemQuantityProvider, increaseItemQuantity, updateCheckoutItemQuantity, removeCheckoutItemUseCase);
    }

    @Override
    public UpdateCheckoutItemQuantity2 get() {
        // Providers are resolved left to right in declaration order, so any side effects of
        // creating a dependency happen in that order on each call.
        return provideInstance(mutexProvider.get(), repositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get(), gatewayProvider.get());
    }
}
