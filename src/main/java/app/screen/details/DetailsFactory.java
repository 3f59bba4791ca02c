/*
 * Supplies OnboardingEngine to Dagger from an OnboardingStore and a NextOnboardingUseCase, each
 * read from its provider whenever get runs.
 */
package app.screen.details;

import app.checkout7.NextOnboardingUseCase;

import app.checkout9.OnboardingStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailsFactory implements Factory<OnboardingEngine> {
    private final Provider<OnboardingStore> repositoryProvider;
    private final Provider<NextOnboardingUseCase> loaderProvider;

    public DetailsFactory(Provider<OnboardingStore> repositoryProvider, Provider<NextOnboardingUseCase> loaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loaderProvider = loaderProvider;
    }

    public static DetailsFactory create(Provider<OnboardingStore> repositoryProvider, Provider<NextOnboardingUseCase> loaderProvider) {
        return new DetailsFactory(repositoryProvider, loaderProvider);
    }

    /**
     * The store comes first, then the use case; this order matches the engine constructor and the
     * order in which get supplies them.
     */
    public static OnboardingEngine newInstance(OnboardingStore repository, NextOnboardingUseCase nextOnboardingUseCase) {
        return new OnboardingEngine(repository, nextOnboardingUseCase);
    }

    @Override
    public OnboardingEngine get() {
        // Builds a new engine per call; whether engines share a store depends on how the store's
        // provider is bound.
        return newInstance(this.repositoryProvider.get(), this.loaderProvider.get());
    }
}
