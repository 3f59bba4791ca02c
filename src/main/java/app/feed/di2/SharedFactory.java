/*
 * Dagger factory with no dependencies whose get() creates a new DaysIntervalCalculator on each
 * call. The factory itself is one shared instance.
 */
package app.feed.di2;

import dagger.internal.Factory;

public final class SharedFactory implements Factory<DaysIntervalCalculator> {
    public static SharedFactory create() {
        return Holder.getInstance();
    }

    public static DaysIntervalCalculator newInstance() {
        return new DaysIntervalCalculator();
    }

    @Override
    public DaysIntervalCalculator get() {
        return newInstance();
    }

    /**
     * The JVM loads Holder on the first create() call, which gives lazy, single initialization
     * without explicit synchronization.
     */
    private static final class Holder {
        private static final SharedFactory INSTANCE = new SharedFactory();

        static SharedFactory getInstance() {
            return INSTANCE;
        }
    }
}
