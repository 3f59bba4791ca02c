/*
 * Dagger factory that turns a LordeNoCheck from an injected provider into a LordeNoTabResolver
 * through the static provide(). Callers who already hold a check can call provide() directly.
 */
package lordeno;

import dagger.internal.Factory;

/**
 * Wraps a LordeNoCheck in a LordeNoTabResolver; a new resolver is built on each get().
 */
public final class NotificationCenterFactory implements Factory<LordeNoTabResolver> {

    /**
     * Queried once per get(). The binding that supplies this provider decides which LordeNoCheck
     * the resolver receives.
     */
    private final javax.inject.Provider<LordeNoCheck> providerSource;

    public NotificationCenterFactory(javax.inject.Provider<LordeNoCheck> providerSource) {
        this.providerSource = providerSource;
    }

    public static NotificationCenterFactory create(javax.inject.Provider<LordeNoCheck> providerSource) {
        return new NotificationCenterFactory(providerSource);
    }

    public static LordeNoTabResolver provide(LordeNoCheck useCase) {
        return new LordeNoTabResolver(useCase);
    }

    @Override
    public LordeNoTabResolver get() {
        return provide(providerSource.get());
    }
}
