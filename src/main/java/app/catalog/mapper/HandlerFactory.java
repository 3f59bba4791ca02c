/*
 * Supplies ScheduleResponseMapper, a mapper with no dependencies; each get() returns a new one.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory<ScheduleResponseMapper> {

    /**
     * The JVM initializes this holder on first access from getInstance, so INSTANCE is created
     * once and lazily.
     */
    private static final class InstanceHolder {
        private static final HandlerFactory INSTANCE = new HandlerFactory();
    }

    public static HandlerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ScheduleResponseMapper newInstance() {
        return new ScheduleResponseMapper();
    }

    @Override
    public ScheduleResponseMapper get() {
        return newInstance();
    }
}
