/*
 * Dagger factory that keeps six providers and, on get(), takes one value from each and passes them
 * through provideInstance to the UpdateCheckoutItemQuantity2 constructor. The order is mutex,
 * current items, quantity provider, increase, update and remove.
 */
package checkout.items;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new UpdateCheckoutItemQuantity2 on every get(); nothing is cached here, so any sharing of instances
 * depends on how the supplied providers scope their values.
 */
public final class CoroutineViewModelFactory implements Factory<UpdateCheckoutItemQuantity2> {
    /**
     * Written fully qualified because Mutex is not imported; it becomes the first constructor
     * argument.
     */
    private final Provider<kotlinx.coroutines.sync.Mutex> mutexProvider;

    /**
     * Fields are wired by their type arguments, not their names: repositoryProvider yields
     * GetCurrentCheckoutItemsUseCase, useCaseProvider CheckoutItemQuantityProvider,
     * dispatcherProvider IncreaseItemQuantity, storeProvider UpdateCheckoutItemQuantity and
     * gatewayProvider RemoveCheckoutItemUseCase.
     */
    private final Provider<GetCurrentCheckoutItemsUseCase> repositoryProvider;

    private final Provider<CheckoutItemQuantityProvider> useCaseProvider;

    private final Provider<IncreaseItemQuantity> dispatcherProvider;

    private final Provider<UpdateCheckoutItemQuantity> storeProvider;

    private final Provider<RemoveCheckoutItemUseCase> gatewayProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public CoroutineViewModelFactory(Provider<kotlinx.coroutines.sync.Mutex> mutexProvider,
            Provider<GetCurrentCheckoutItemsUseCase> repositoryProvider,
            Provider<CheckoutItemQuantityProvider> useCaseProvider,
            Provider<IncreaseItemQuantity> dispatcherProvider,
            Provider<UpdateCheckoutItemQuantity> storeProvider,
            Provider<RemoveCheckoutItemUseCase> gatewayProvider) {
        this.mutexProvider = mutexProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    /**
     * Static counterpart of the constructor for generated component code.
     */
    public static CoroutineViewModelFactory create(Provider<kotlinx.coroutines.sync.Mutex> mutexProvider,
            Provider<GetCurrentCheckoutItemsUseCase> repositoryProvider,
            Provider<CheckoutItemQuantityProvider> useCaseProvider,
            Provider<IncreaseItemQuantity> dispatcherProvider,
            Provider<UpdateCheckoutItemQuantity> storeProvider,
            Provider<RemoveCheckoutItemUseCase> gatewayProvider) {
        return new CoroutineViewModelFactory(mutexProvider, repositoryProvider, useCaseProvider, dispatcherProvider, storeProvider, gatewayProvider);
    }

    /**
     * Argument order must match the UpdateCheckoutItemQuantity2 constructor exactly; several parameters are
     * distinct types, so a swap fails to compile rather than miswiring silently.
     */
    public static UpdateCheckoutItemQuantity2 provideInstance(kotlinx.coroutines.sync.Mutex mutex, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, CheckoutItemQuantityProvider checkoutItemQuantityProvider, IncreaseItemQuantity increaseItemQuantity, UpdateCheckoutItemQuantity updateCheckoutItemQuantity, RemoveCheckoutItemUseCase removeCheckoutItemUseCase) {
        return new UpdateCheckoutItemQuantity2(mutex, getCurrentCheckoutItemsUseCase, checkoutItemQuantityProvider, increaseItemQuantity, updateCheckoutItemQuantity, removeCheckoutItemUseCase);
    }

    @Override
    public UpdateCheckoutItemQuantity2 get() {
        // Providers are called left to right, once each. An exception from any one stops the rest,
        // and no instance is returned.
        return provideInstance(mutexProvider.get(), repositoryProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get(), gatewayProvider.get());
    }
}
