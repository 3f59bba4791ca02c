/*
 * Supplies Dagger with new FilterContextMapper objects from one shared factory. The JVM
 * initializes Holder on the first getInstance call, so every caller receives the same factory
 * without locking.
 */
package app.filter.dispatch;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<FilterContextMapper> {

    public static HolderFactory getInstance() {
        return Holder.getInstance();
    }

    public static FilterContextMapper newInstance() {
        return new FilterContextMapper();
    }

    @Override
    public FilterContextMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final HolderFactory INSTANCE = new HolderFactory();

        static HolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
