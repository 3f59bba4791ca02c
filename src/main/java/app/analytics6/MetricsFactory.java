/*
 * Supplies ScreenViewState objects for Dagger. create() always returns one shared factory from
 * Holder, while get() and newInstance() each construct a new ScreenViewState per call.
 */
package app.analytics6;

import dagger.internal.Factory;

public final class MetricsFactory implements Factory<ScreenViewState> {
    public static MetricsFactory create() { return Holder.getInstance(); }

    public static ScreenViewState newInstance() { return new ScreenViewState(); }

    @Override
    public ScreenViewState get() { return newInstance(); }

    private static final class Holder {
        private static final MetricsFactory instance = new MetricsFactory();
        static MetricsFactory getInstance() { return instance; }
    }
}
