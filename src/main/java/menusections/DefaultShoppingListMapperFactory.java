/*
 * Supplies DefaultShoppingListMapper objects through the Factory interface: create() returns a
 * shared factory from the nested holder, and every get() builds a new mapper through
 * newInstance().
 */
package menusections;

import app.menu.sections.DefaultShoppingListMapper;

import dagger.internal.Factory;

public final class DefaultShoppingListMapperFactory implements Factory<DefaultShoppingListMapper> {
    public static DefaultShoppingListMapperFactory create() {
        return Holder.getInstance();
    }

    public static DefaultShoppingListMapper newInstance() {
        return new DefaultShoppingListMapper();
    }

    @Override
    public DefaultShoppingListMapper get() {
        // A new mapper on every call; any sharing has to be arranged by whoever holds this
        // factory.
        return newInstance();
    }

    private static final class Holder {
        private static final DefaultShoppingListMapperFactory INSTANCE = new DefaultShoppingListMapperFactory();

        static DefaultShoppingListMapperFactory getInstance() {
            return Holder.INSTANCE;
        }
    }
}
