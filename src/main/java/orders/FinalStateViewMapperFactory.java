/*
 * Supplies FinalStateViewMapper objects built with a StringResolver. The stored provider is
 * resolved on each get(). newInstance() constructs directly for callers that already hold a
 * StringResolver.
 */
package orders;

import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;
import app.orders2.FinalStateViewMapper;

public final class FinalStateViewMapperFactory implements Factory<FinalStateViewMapper> {

    private final Provider<StringResolver> stringResourceProvider;

    public FinalStateViewMapperFactory(Provider<StringResolver> stringResourceProvider) {
        this.stringResourceProvider = stringResourceProvider;
    }

    @Override
    public FinalStateViewMapper get() {
        return newInstance(stringResourceProvider.get());
    }

    public static FinalStateViewMapperFactory create(Provider<StringResolver> stringResourceProvider) {
        return new FinalStateViewMapperFactory(stringResourceProvider);
    }

    /**
     * Despite the parameter name, this receives a resolved StringResolver, not a provider, and
     * hands it straight to the mapper's constructor.
     */
    public static FinalStateViewMapper newInstance(StringResolver stringResourceProvider) {
        return new FinalStateViewMapper(stringResourceProvider);
    }
}
