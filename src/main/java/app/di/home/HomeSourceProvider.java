/*
 * Dagger factory that builds a DocumentUiModelMapper from a StringResolver: get() resolves the
 * resolver and passes it to the static create().
 */
package app.di.home;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.ui.StringResolver;

public final class HomeSourceProvider implements Factory<DocumentUiModelMapper> {
    private final Provider<StringResolver> source;

    public HomeSourceProvider(Provider<StringResolver> provider2) {
        this.source = provider2;
    }

    public static HomeSourceProvider of(Provider<StringResolver> provider2) {
        return new HomeSourceProvider(provider2);
    }

    public static DocumentUiModelMapper create(StringResolver stringResolver) {
        return new DocumentUiModelMapper(stringResolver);
    }

    @Override
    public DocumentUiModelMapper get() {
        // The resolver provider is read on each call, and each call returns a new mapper.
        return create(this.source.get());
    }
}
