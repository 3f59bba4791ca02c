package app.injection.factory;

import authentication4.AuthRepository;
import y63.a_2;
import z53.e_2;

/**
 * Produces a fresh UpdateDefaultTokenMetadataUseCase per get(); the AuthRepository is fetched from the provider
 * each time, never held directly.
 */
public final class ControllerFactory implements e_2<UpdateDefaultTokenMetadataUseCase> {
    private final a_2<AuthRepository> provider;

    public ControllerFactory(a_2<AuthRepository> provider) {
        this.provider = provider;
    }

    public static ControllerFactory create(a_2<AuthRepository> provider) {
        return new ControllerFactory(provider);
    }

    public static UpdateDefaultTokenMetadataUseCase newInstance(AuthRepository authRepository) {
        return new UpdateDefaultTokenMetadataUseCase(authRepository);
    }

    @Override
    public UpdateDefaultTokenMetadataUseCase get() {
        // No instance is reused between calls.
        return newInstance(provider.get());
    }
}
