/*
 * Supplies MenuViewModel objects that need no dependencies. create() returns the one shared
 * factory held in InstanceHolder, while get() and newInstance build a new view model on each call.
 */
package app.menu2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<MenuViewModel> {
    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static MenuViewModel newInstance() {
        return new MenuViewModel();
    }

    @Override
    public MenuViewModel get() {
        return newInstance();
    }
}
