package app.injection.factory;

import authentication4.AuthRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new GetTokenMetadataUseCase on every get(), pulling the repository from the provider at that
 * moment rather than caching it.
 */
public final class ModelFactory implements e_2<GetTokenMetadataUseCase> {
    private final a_2<AuthRepository> provider;

    public ModelFactory(a_2<AuthRepository> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(a_2<AuthRepository> provider) {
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
