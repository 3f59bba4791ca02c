package orders;

import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;
import app.orders2.FinalStateViewMapper;

/**
 * Factory for FinalStateViewMapper, which needs only a StringResolver.
 */
public final class FinalStateViewMapperFactory implements e_2<FinalStateViewMapper> {

    private final a_2<StringResolver> stringResourceProvider;

    public FinalStateViewMapperFactory(a_2<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override
    public FinalStateViewMapper get() {
        // Resolves the StringResolver per call, so every mapper receives the provider's current
        // result.
        return newInstance(stringResourceProvider.get());
    }

    public static FinalStateViewMapperFactory create(a_2<StringResolver> stringResourceProvider) {
        return new FinalStateViewMapperFactory(stringResourceProvider);
    }

    /**
     * The parameter is a resolved StringResolver, despite its provider-style name.
     */
    public static FinalStateViewMapper newInstance(StringResolver stringResourceProvider) {
        return new FinalStateViewMapper(stringResourceProvider);
    }
}
