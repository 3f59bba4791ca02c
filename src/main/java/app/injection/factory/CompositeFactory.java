package app.injection.factory;

import y63.a_2;
import z53.e_2;

/**
 * Assembles AuthOtpType from two providers; both dependencies are resolved on every get(), so each
 * call yields a new object.
 */
public final class CompositeFactory implements e_2<AuthOtpType> {

    private final a_2<FlatteningSequence> flatteningSequenceProvider;
    private final a_2<ClearKeyPairListUseCase> clearKeyPairListUseCaseProvider;

    public CompositeFactory(a_2<FlatteningSequence> provider,
                            a_2<ClearKeyPairListUseCase> provider2) {
        this.flatteningSequenceProvider = provider;
        this.clearKeyPairListUseCaseProvider = provider2;
    }

    public static CompositeFactory create(a_2<FlatteningSequence> provider,
                                          a_2<ClearKeyPairListUseCase> provider2) {
        return new CompositeFactory(provider, provider2);
    }

    /**
     * Argument order must match the AuthOtpType constructor: sequence first, use case second.
     */
    public static AuthOtpType newInstance(FlatteningSequence flatteningSequence,
                                          ClearKeyPairListUseCase clearKeyPairListUseCase) {
        return new AuthOtpType(flatteningSequence, clearKeyPairListUseCase);
    }

    @Override
    public AuthOtpType get() {
        // Providers are queried left to right, flattening sequence before the use case.
        return newInstance(this.flatteningSequenceProvider.get(), this.clearKeyPairListUseCaseProvider.get());
    }
}
