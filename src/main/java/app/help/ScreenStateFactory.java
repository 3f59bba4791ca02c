/*
 * Builds WrongItemFeatureAlwaysEnabled objects with no inputs; create() always returns the same
 * factory, yet get() and provideInstance make a new object on each call.
 */
package app.help;

public final class ScreenStateFactory implements dagger.internal.Factory<WrongItemFeatureAlwaysEnabled> {
    @Override
    public WrongItemFeatureAlwaysEnabled get() {
        return provideInstance();
    }

    public static ScreenStateFactory create() {
        return SingletonHolder.getInstance();
    }

    public static WrongItemFeatureAlwaysEnabled provideInstance() {
        return new WrongItemFeatureAlwaysEnabled();
    }

    /**
     * Class initialization creates the shared instance once, on the first getInstance().
     */
    private static final class SingletonHolder {
        private static final ScreenStateFactory instance = new ScreenStateFactory();

        static ScreenStateFactory getInstance() {
            return instance;
        }
    }
}
