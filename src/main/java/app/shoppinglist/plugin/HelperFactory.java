/*
 * Supplies ItemsComponentToShoppingListDetailsItemsModelMapper instances, which take no arguments,
 * from one shared factory. This mapper type is the fourth constructor argument of the
 * ShoppingListPluginViewModel built in SessionCoordinatorFactory.
 */
package app.shoppinglist.plugin;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<ItemsComponentToShoppingListDetailsItemsModelMapper> {

    private static final class InstanceHolder {

        private static final HelperFactory INSTANCE = new HelperFactory();
    }

    @Override
    public ItemsComponentToShoppingListDetailsItemsModelMapper get() {
        return newInstance();
    }

    public static HelperFactory getInstance() {
        // Returns the same factory object every time, while the mapper itself is new on each
        // get().
        return InstanceHolder.INSTANCE;
    }

    public static ItemsComponentToShoppingListDetailsItemsModelMapper newInstance() {
        return new ItemsComponentToShoppingListDetailsItemsModelMapper();
    }
}
