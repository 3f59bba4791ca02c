/*
 * Supplies RedeemRequestMapper instances that need no dependencies: create() returns one shared
 * factory, and each get() builds a new mapper.
 */
package app.injection.clock;

import dagger.internal.Factory;

public final class SchedulerFactory implements Factory<RedeemRequestMapper> {

    private static final class SchedulerHolder {

        /**
         * The JVM initialises this holder once, on the first create() call, so every caller gets
         * the same factory.
         */
        private static final SchedulerFactory instance = new SchedulerFactory();

        static SchedulerFactory getInstance() {
            return instance;
        }
    }

    public static SchedulerFactory create() {
        return SchedulerHolder.getInstance();
    }

    public static RedeemRequestMapper newInstance() {
        return new RedeemRequestMapper();
    }

    @Override
    public RedeemRequestMapper get() {
        return newInstance();
    }
}
