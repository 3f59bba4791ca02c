/*
 * Builds the ShoppingListPluginViewModel from a PluginContext2, the cart-to-UI mapper, a
 * SetSelectedShoppingListUseCase and the items-to-details mapper. create() stores four providers,
 * and get() resolves them left to right. newInstance() passes them to the view model constructor
 * in that same order. The view model produced here is the type that TrackerFactory passes into
 * ShoppingListPluginView.
 */
package app.shoppinglist.plugin;

import app.checkout.factory4.SetSelectedShoppingListUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import checkout.plugin.PluginContext2;

public final class SessionCoordinatorFactory implements Factory<ShoppingListPluginViewModel> {
    private final Provider<PluginContext2> moduleProvider;
    private final Provider<CartToShoppingListPluginUiModelMapper> moduleConfigProvider;
    private final Provider<SetSelectedShoppingListUseCase> readerProvider;
    private final Provider<ItemsComponentToShoppingListDetailsItemsModelMapper> assistantProvider;

    public SessionCoordinatorFactory(Provider<PluginContext2> moduleProvider, Provider<CartToShoppingListPluginUiModelMapper> moduleConfigProvider, Provider<SetSelectedShoppingListUseCase> readerProvider, Provider<ItemsComponentToShoppingListDetailsItemsModelMapper> assistantProvider) {
        this.moduleProvider = moduleProvider;
        this.moduleConfigProvider = moduleConfigProvider;
        this.readerProvider = readerProvider;
        this.assistantProvider = assistantProvider;
    }

    @Override
    public ShoppingListPluginViewModel get() {
        // A new view model per call; this factory keeps no reference to it, and a throwing
        // provider stops construction before the constructor runs.
        return newInstance(this.moduleProvider.get(), this.moduleConfigProvider.get(), this.readerProvider.get(), this.assistantProvider.get());
    }

    /**
     * Parameter order must stay in step with the view model constructor. Adding a dependency means
     * adding a field, a constructor argument and matching entries in get() and create().
     */
    public static ShoppingListPluginViewModel newInstance(PluginContext2 module, CartToShoppingListPluginUiModelMapper moduleConfig, SetSelectedShoppingListUseCase reader, ItemsComponentToShoppingListDetailsItemsModelMapper assistant) {
        return new ShoppingListPluginViewModel(module, moduleConfig, reader, assistant);
    }

    public static SessionCoordinatorFactory create(Provider<PluginContext2> moduleProvider, Provider<CartToShoppingListPluginUiModelMapper> moduleConfigProvider, Provider<SetSelectedShoppingListUseCase> readerProvider, Provider<ItemsComponentToShoppingListDetailsItemsModelMapper> assistantProvider) {
        return new SessionCoordinatorFactory(moduleProvider, moduleConfigProvider, readerProvider, assistantProvider);
    }
}
