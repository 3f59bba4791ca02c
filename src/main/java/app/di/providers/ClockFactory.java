/*
 * Supplies Dagger with EmptyReputationLabels and creates a new instance on every get call through
 * newInstance. The factory itself is one shared object, created lazily the first time getInstance
 * loads the holder class.
 */
package app.di.providers;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<EmptyReputationLabels> {

    private static final class SingletonHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }

    public static ClockFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static EmptyReputationLabels newInstance() {
        return new EmptyReputationLabels();
    }

    @Override
    public EmptyReputationLabels get() {
        return newInstance();
    }
}
