/*
 * Dagger factory for ShouldShowRepositoryImpl: each get() takes a FlvOnboardingStore from the
 * provider and passes it to newInstance, which calls the constructor; create just wraps the
 * constructor.
 */
package app.flags;

import app.onboarding.flv.FlvOnboardingStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreFactory implements Factory<ShouldShowRepositoryImpl> {
    private final Provider<FlvOnboardingStore> provider;

    public CoreFactory(Provider<FlvOnboardingStore> provider) {
        this.provider = provider;
    }

    public static CoreFactory create(Provider<FlvOnboardingStore> provider) {
        return new CoreFactory(provider);
    }

    /**
     * Lets callers build the repository directly, without a provider.
     */
    public static ShouldShowRepositoryImpl newInstance(FlvOnboardingStore store) {
        return new ShouldShowRepositoryImpl(store);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ShouldShowRepositoryImpl get() {
        return newInstance(this.provider.get());
    }
}
