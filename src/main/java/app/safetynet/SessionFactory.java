/*
 * Dagger factory for SafetyNetInitializer. It keeps providers for the feature-flag service and the
 * attestor, and each get() resolves both and builds a new initializer through newInstance. The
 * static create and newInstance give a provider-based and a direct way to build.
 */
package app.safetynet;

import app.attestation.SafetyNetAttestor;
import featureflag.FeatureFlagService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建 SafetyNetInitializer
 */
public final class SessionFactory implements Factory<SafetyNetInitializer> {
    private final Provider<FeatureFlagService> featureFlagServiceProvider;
    private final Provider<SafetyNetAttestor> safetyNetAttestorProvider;

    public SessionFactory(Provider<FeatureFlagService> featureFlagServiceProvider, Provider<SafetyNetAttestor> safetyNetAttestorProvider) {
        this.featureFlagServiceProvider = featureFlagServiceProvider;
        this.safetyNetAttestorProvider = safetyNetAttestorProvider;
    }

    public static SessionFactory create(Provider<FeatureFlagService> featureFlagService, Provider<SafetyNetAttestor> safetyNetAttestor) {
        return new SessionFactory(featureFlagService, safetyNetAttestor);
    }

    /**
     * Arguments go to the SafetyNetInitializer constructor in this exact order: flag service
     * first, then attestor.
     */
    public static SafetyNetInitializer newInstance(FeatureFlagService featureFlagService, SafetyNetAttestor safetyNetAttestor) {
        return new SafetyNetInitializer(featureFlagService, safetyNetAttestor);
    }

    @Override
    public SafetyNetInitializer get() {
        // Each call resolves both providers again, feature flags first, so a new initializer is
        // built every time.
        return newInstance(featureFlagServiceProvider.get(), safetyNetAttestorProvider.get());
    }
}
