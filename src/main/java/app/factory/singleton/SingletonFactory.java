/*
 * Supplies ComplementSelectionFilter, which takes no dependencies. createInstance returns one
 * shared factory, yet get and newInstance still build a new filter on each call.
 */
package app.factory.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ComplementSelectionFilter> {
    @Override
    public ComplementSelectionFilter get() {
        return newInstance();
    }

    public static SingletonFactory createInstance() {
        return SingletonHolder.getInstance();
    }

    public static ComplementSelectionFilter newInstance() {
        return new ComplementSelectionFilter();
    }

    /**
     * The JVM initializes this holder once, on first use, so createInstance always returns the
     * same factory.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getInstance() {
            return instance;
        }
    }
}
