package app.safetynet;

import app.attestation.SafetyNetAttestor;
import featureflag.FeatureFlagService;

import inject.Provider2;
import app.logging.Factory;

/**
 * 用于: 创建 SafetyNetInitializer
 */
public final class SessionFactory implements Factory<SafetyNetInitializer> {
    /**
     * Both dependencies are resolved only in get(), so the initializer sees the instances current
     * at that time.
     */
    private final Provider2<FeatureFlagService> featureFlagServiceProvider;
    private final Provider2<SafetyNetAttestor> safetyNetAttestorProvider;

    public SessionFactory(Provider2<FeatureFlagService> featureFlagServiceProvider, Provider2<SafetyNetAttestor> safetyNetAttestorProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
        this.safetyNetAttestorProvider = safetyNetAttestorProvider;
    }

    public static SessionFactory create(Provider2<FeatureFlagService> featureFlagService, Provider2<SafetyNetAttestor> safetyNetAttestor) {
        return new SessionFactory(featureFlagService, safetyNetAttestor);
    }

    /**
     * Argument order is the flag service first, then the attestor, matching the
     * SafetyNetInitializer constructor.
     */
    public static SafetyNetInitializer newInstance(FeatureFlagService featureFlagService, SafetyNetAttestor safetyNetAttestor) {
        return new SafetyNetInitializer(featureFlagService, safetyNetAttestor);
    }

    @Override
    public SafetyNetInitializer get() {
        // Every call produces a separate initializer.
        return newInstance(featureFlagServiceProvider.get(), safetyNetAttestorProvider.get());
    }
}
