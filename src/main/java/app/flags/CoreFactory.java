package app.flags;

import app.onboarding.flv.FlvOnboardingStore;
import provider.Provider2;
import factory.Factory;

/**
 * Builds a ShouldShowRepositoryImpl from a provider of FlvOnboardingStore.
 */
public final class CoreFactory implements Factory<ShouldShowRepositoryImpl> {
    private final Provider2<FlvOnboardingStore> provider;

    public CoreFactory(Provider2<FlvOnboardingStore> provider) {
        this.provider = provider;
    }

    public static CoreFactory create(Provider2<FlvOnboardingStore> provider) {
        return new CoreFactory(provider);
    }

    public static ShouldShowRepositoryImpl newInstance(FlvOnboardingStore store) {
        return new ShouldShowRepositoryImpl(store);
    }

    @Override // factory.Factory, provider.Provider2
    public ShouldShowRepositoryImpl get() {
        // The store is fetched from the provider on every call, so each get returns a new
        // repository.
        return newInstance(this.provider.get());
    }
}
