package lordeno;

import injection.Factory;

/**
 * Wraps a LordeNoCheck in a LordeNoTabResolver; a new resolver is built on each get().
 */
public final class NotificationCenterFactory implements Factory<LordeNoTabResolver> {

    private final providers.Provider2<LordeNoCheck> providerSource;

    public NotificationCenterFactory(providers.Provider2<LordeNoCheck> providerSource) {
        this.providerSource = providerSource;
    }

    public static NotificationCenterFactory create(providers.Provider2<LordeNoCheck> providerSource) {
        return new NotificationCenterFactory(providerSource);
    }

    /**
     * Static form for callers that already hold the check and need no provider.
     */
    public static LordeNoTabResolver provide(LordeNoCheck useCase) {
        return new LordeNoTabResolver(useCase);
    }

    @Override
    public LordeNoTabResolver get() {
        return provide(providerSource.get());
    }
}
