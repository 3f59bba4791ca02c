/*
 * Supplies OpeningHoursCalculator with no dependencies; a single shared factory creates a new
 * calculator per get().
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class DispatcherFactory implements Factory<OpeningHoursCalculator> {

    private static final class InstanceHolder {
        private static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }

    /**
     * Loading InstanceHolder here creates the factory lazily and exactly once.
     */
    public static DispatcherFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static OpeningHoursCalculator newInstance() {
        return new OpeningHoursCalculator();
    }

    @Override
    public OpeningHoursCalculator get() {
        return newInstance();
    }
}
