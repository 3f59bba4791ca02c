package app.injection.factory;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Produces a fresh UpdateDefaultTokenMetadataUseCase per get(); the AuthRepository is fetched from the provider
 * each time, never held directly.
 */
public final class ControllerFactory implements Factory<UpdateDefaultTokenMetadataUseCase> {
    private final Provider<AuthRepository> provider;

    public ControllerFactory(Provider<AuthRepository> provider) {
        this.provider = provider;
    }

    public static ControllerFactory create(Provider<AuthRepository> provider) {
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
