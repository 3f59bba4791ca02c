/*
 * Supplies DralaTecDetailMapper instances that need no dependencies: create() returns one shared
 * factory, and each get() builds a new mapper.
 */
package app.injection.clock;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<DralaTecDetailMapper> {

    private static final class ClockHolder {

        /**
         * The JVM initialises this holder once, on the first create() call, so every caller gets
         * the same factory.
         */
        private static final ClockFactory instance = new ClockFactory();

        static ClockFactory getInstance() {
            return instance;
        }
    }

    public static ClockFactory create() {
        return ClockHolder.getInstance();
    }

    public static DralaTecDetailMapper newInstance() {
        return new DralaTecDetailMapper();
    }

    @Override
    public DralaTecDetailMapper get() {
        return newInstance();
    }
}
