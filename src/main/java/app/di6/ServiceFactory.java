/*
 * Supplies Dagger with ProductMapperImpl objects that need no dependencies; get and createHolder
 * build a new mapper on every call.
 */
package app.di6;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ProductMapperImpl> {
    public static ServiceFactory getInstance() {
        return Holder.getInstance();
    }

    public static ProductMapperImpl createHolder() {
        return new ProductMapperImpl();
    }

    @Override
    public ProductMapperImpl get() {
        return createHolder();
    }

    /**
     * The JVM initializes this nested class on first access, so the one shared factory is created
     * lazily and only once.
     */
    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
