/*
 * Provides OtherValueViewState, which needs no dependencies, and get() creates a new one on each
 * call. The factory itself is a single shared instance reached through getInstance and held by the
 * nested holder class.
 */
package othervalue;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<OtherValueViewState> {
    public HelperFactory() {

    }

    public static HelperFactory getInstance() {
        return HelperHolder.getInstance();
    }

    public static OtherValueViewState newInstance() {
        return new OtherValueViewState();
    }

    @Override
    public OtherValueViewState get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so INSTANCE is created once,
     * lazily, without explicit locking.
     */
    private static final class HelperHolder {
        private static final HelperFactory INSTANCE = new HelperFactory();

        static HelperFactory getInstance() {
            return INSTANCE;
        }
    }
}
