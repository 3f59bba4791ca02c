/*
 * Produces ConsentViewModel for dagger: get() calls newInstance(), which builds a new instance
 * each time, and the factory itself is the one held by SingletonHolder.
 */
package app.screen;

/**
 * @see ConsentViewModel
 */
public final class MapFactory implements dagger.internal.Factory<ConsentViewModel> {
    public static MapFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ConsentViewModel newInstance() {
        return new ConsentViewModel();
    }

    @Override
    public ConsentViewModel get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final MapFactory INSTANCE = new MapFactory();

        static MapFactory getInstance() {
            return INSTANCE;
        }
    }
}
