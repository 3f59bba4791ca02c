package app.di.home;

import factory.Factory;
import provider.Provider2;
import app.ui.StringResolver;

/**
 * Builds DocumentUiModelMapper around the StringResolver supplied by the provider.
 */
public final class HomeSourceProvider implements Factory<DocumentUiModelMapper> {
    private final Provider2<StringResolver> source;

    public HomeSourceProvider(Provider2<StringResolver> provider2) {
        this.source = provider2;
    }

    public static HomeSourceProvider of(Provider2<StringResolver> provider2) {
        return new HomeSourceProvider(provider2);
    }

    public static DocumentUiModelMapper create(StringResolver stringResolver) {
        return new DocumentUiModelMapper(stringResolver);
    }

    /**
     * Resolves the StringResolver on every call; the factory keeps no instance of its own.
     */
    @Override
    public DocumentUiModelMapper get() {
        return create(this.source.get());
    }
}
