/*
 * Supplies MainFoodTypeMapper, which has no dependencies; every get() constructs a fresh one.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ProcessorFactory implements Factory<MainFoodTypeMapper> {

    private static final class InstanceHolder {
        private static final ProcessorFactory INSTANCE = new ProcessorFactory();
    }

    /**
     * Returns the one shared factory, which InstanceHolder creates lazily on first use.
     */
    public static ProcessorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MainFoodTypeMapper newInstance() {
        return new MainFoodTypeMapper();
    }

    @Override
    public MainFoodTypeMapper get() {
        return newInstance();
    }
}
