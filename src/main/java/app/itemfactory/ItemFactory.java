/*
 * Dagger factory for PageConfig with no dependencies: get() builds a new PageConfig on each call,
 * while getInstance returns one shared factory created when the nested holder class is first used.
 */
package app.itemfactory;

import dagger.internal.Factory;

public final class ItemFactory implements Factory<PageConfig> {

    public static ItemFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static PageConfig createInstance() {
        return new PageConfig();
    }

    @Override
    public PageConfig get() {
        return createInstance();
    }

    private static final class InstanceHolder {

        private static final ItemFactory instance = new ItemFactory();

        static ItemFactory getInstance() {
            return instance;
        }
    }
}
