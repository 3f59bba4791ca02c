package app.injection.factory;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Assembles UpdateTokenMetadataUseCase2 from two providers; both dependencies are resolved on every get(), so each
 * call yields a new object.
 */
public final class CompositeFactory implements Factory<UpdateTokenMetadataUseCase2> {

    private final Provider<UpdatePhoneTokenMetadata> flatteningSequenceProvider;
    private final Provider<UpdateDefaultTokenMetadata> clearKeyPairListUseCaseProvider;

    public CompositeFactory(Provider<UpdatePhoneTokenMetadata> provider,
                            Provider<UpdateDefaultTokenMetadata> provider2) {
        this.flatteningSequenceProvider = provider;
        this.clearKeyPairListUseCaseProvider = provider2;
    }

    public static CompositeFactory create(Provider<UpdatePhoneTokenMetadata> provider,
                                          Provider<UpdateDefaultTokenMetadata> provider2) {
        return new CompositeFactory(provider, provider2);
    }

    /**
     * Argument order must match the UpdateTokenMetadataUseCase2 constructor: phone updater first, default updater second.
     */
    public static UpdateTokenMetadataUseCase2 newInstance(UpdatePhoneTokenMetadata flatteningSequence,
                                          UpdateDefaultTokenMetadata clearKeyPairListUseCase) {
        return new UpdateTokenMetadataUseCase2(flatteningSequence, clearKeyPairListUseCase);
    }

    @Override
    public UpdateTokenMetadataUseCase2 get() {
        // Providers are queried left to right, phone updater before the default one.
        return newInstance(this.flatteningSequenceProvider.get(), this.clearKeyPairListUseCaseProvider.get());
    }
}
