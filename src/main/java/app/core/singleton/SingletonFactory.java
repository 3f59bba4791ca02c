/*
 * Gives Dagger one shared factory object that builds a new FilterStateHolder on every get call;
 * only the factory is shared, through a lazily initialized nested holder.
 */
package app.core.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<FilterStateHolder> {

    public static SingletonFactory getInstance() {
        return Holder.getInstance();
    }

    public static FilterStateHolder newInstance() {
        return new FilterStateHolder();
    }

    @Override
    public FilterStateHolder get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
