/*
 * Dagger factory for PurchaseCardThemeViewModel, whose only dependency is a FileSource. create
 * stores the provider; get resolves it and builds a new view model through newInstance on every
 * call.
 */
package app.promotion.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.promotion.events.FileSource;

public final class RepositoryFactory implements Factory<PurchaseCardThemeViewModel> {
    private final Provider<FileSource> fileProvider;

    public RepositoryFactory(Provider<FileSource> fileProvider) {
        this.fileProvider = fileProvider;
    }

    public static RepositoryFactory create(Provider<FileSource> fileProvider) {
        return new RepositoryFactory(fileProvider);
    }

    public static PurchaseCardThemeViewModel newInstance(FileSource fileSource) {
        return new PurchaseCardThemeViewModel(fileSource);
    }

    @Override
    public PurchaseCardThemeViewModel get() {
        return newInstance(this.fileProvider.get());
    }
}
