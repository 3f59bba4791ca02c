/*
 * Supplies DietIconProvider objects to Dagger: one shared factory is reached through getInstance,
 * but every get call builds a new DietIconProvider with no arguments.
 */
package app.cache.state;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<DietIconProvider> {

    /**
     * The holder class delays creating INSTANCE until getInstance first touches it, and class
     * initialisation runs that creation once.
     */
    private static final class SingletonHolder {
        private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

        static EmptyStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public static EmptyStateFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DietIconProvider newInstance() {
        return new DietIconProvider();
    }

    @Override
    public DietIconProvider get() {
        return newInstance();
    }
}
