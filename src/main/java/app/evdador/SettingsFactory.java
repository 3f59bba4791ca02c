package app.evdador;

/**
 * Dependency-free factory kept as one shared instance. get() returns a new
 * EvdaDorViewHolderFactory on every call.
 */
public final class SettingsFactory implements dagger.internal.Factory<EvdaDorViewHolderFactory> {
    @Override
    public EvdaDorViewHolderFactory get() {
        return provideInstance();
    }

    public static SettingsFactory create() {
        return SingletonHolder.getInstance();
    }

    public static EvdaDorViewHolderFactory provideInstance() {
        return new EvdaDorViewHolderFactory();
    }

    private static final class SingletonHolder {
        /**
         * Initialized on first use of SingletonHolder, so create() is lazy and thread-safe without
         * explicit locking.
         */
        private static final SettingsFactory instance = new SettingsFactory();

        static SettingsFactory getInstance() {
            return instance;
        }
    }
}
