/*
 * Supplies CartToShoppingListPluginUiModelMapper instances with no dependencies. The view model
 * built by SessionCoordinatorFactory takes this mapper type as its second argument.
 */
package app.shoppinglist.plugin;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<CartToShoppingListPluginUiModelMapper> {

    /**
     * Holder class delays building INSTANCE until the first getInstance() call, and class
     * initialization makes that happen once.
     */
    private static final class InstanceHolder {

        private static final ModuleFactory INSTANCE = new ModuleFactory();
    }

    @Override
    public CartToShoppingListPluginUiModelMapper get() {
        return newInstance();
    }

    public static ModuleFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CartToShoppingListPluginUiModelMapper newInstance() {
        return new CartToShoppingListPluginUiModelMapper();
    }
}
