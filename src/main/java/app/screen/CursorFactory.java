/*
 * Dagger factory for SettingsViewModel: get() delegates to the static newInstance(), so each call
 * builds a new view model with no arguments, while getInstance() hands out one shared factory.
 */
package app.screen;

/**
 * @see SettingsViewModel
 */
public final class CursorFactory implements dagger.internal.Factory<SettingsViewModel> {
    public static CursorFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SettingsViewModel newInstance() {
        return new SettingsViewModel();
    }

    @Override
    public SettingsViewModel get() {
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE once, when getInstance() first touches this holder class.
     */
    private static final class SingletonHolder {
        private static final CursorFactory INSTANCE = new CursorFactory();

        static CursorFactory getInstance() {
            return INSTANCE;
        }
    }
}
