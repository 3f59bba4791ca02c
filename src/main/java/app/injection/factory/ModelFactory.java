package app.injection.factory;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new GetTokenMetadataUseCase on every get(), pulling the repository from the provider at that
 * moment rather than caching it.
 */
public final class ModelFactory implements Factory<GetTokenMetadataUseCase> {
    private final Provider<AuthRepository> provider;

    public ModelFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<AuthRepository> provider) {
        return new ModelFactory(provider);
    }

    public static GetTokenMetadataUseCase newInstance(AuthRepository authRepository) {
        return new GetTokenMetadataUseCase(authRepository);
    }

    @Override
    public GetTokenMetadataUseCase get() {
        // Each call asks the provider again.
        return newInstance(provider.get());
    }
}
