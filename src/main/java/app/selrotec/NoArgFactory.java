/*
 * Dagger factory for SearchTrackingFactory, which takes no dependencies. create() returns one
 * shared factory, built lazily by the holder class on first use, while get() and newInstance()
 * build a new SearchTrackingFactory on every call.
 */
package app.selrotec;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<SearchTrackingFactory> {

    private static final class InstanceHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();

        static NoArgFactory instance() {
            return INSTANCE;
        }
    }

    public static NoArgFactory create() {
        return InstanceHolder.instance();
    }

    public static SearchTrackingFactory newInstance() {
        return new SearchTrackingFactory();
    }

    @Override
    public SearchTrackingFactory get() {
        return newInstance();
    }
}
