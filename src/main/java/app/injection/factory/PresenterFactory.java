package app.injection.factory;

import authentication4.AuthRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a new UpdatePhoneTokenMetadataUseCase on each get(), resolving AuthRepository through the provider at
 * call time.
 */
public final class PresenterFactory implements e_2<UpdatePhoneTokenMetadataUseCase> {
    private final a_2<AuthRepository> provider;

    public PresenterFactory(a_2<AuthRepository> provider) {
        this.provider = provider;
    }

    public static PresenterFactory create(a_2<AuthRepository> provider) {
        return new PresenterFactory(provider);
    }

    public static UpdatePhoneTokenMetadataUseCase newInstance(AuthRepository authRepository) {
        return new UpdatePhoneTokenMetadataUseCase(authRepository);
    }

    @Override
    public UpdatePhoneTokenMetadataUseCase get() {
        // Nothing is cached.
        return newInstance(provider.get());
    }
}
