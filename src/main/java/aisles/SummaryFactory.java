package aisles;

import app.di.aisle.AislesRemoteSource;

import app.groceries.taxonomy.TaxonomiesMapper;

import app.logging.Provider2;

import dagger.internal.Factory;

/**
 * Builds AislesDefaultRepository from a remote source and a taxonomies mapper; the field names
 * presenter/view do not match these types.
 */
public final class SummaryFactory implements Factory<AislesDefaultRepository> {
    private final Provider2<AislesRemoteSource> presenterProvider;
    private final Provider2<TaxonomiesMapper> viewProvider;

    public SummaryFactory(Provider2<AislesRemoteSource> presenterProvider, Provider2<TaxonomiesMapper> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static SummaryFactory create(Provider2<AislesRemoteSource> presenterProvider, Provider2<TaxonomiesMapper> viewProvider) {
        return new SummaryFactory(presenterProvider, viewProvider);
    }

    /**
     * Arguments go in constructor order: remote source, then mapper.
     */
    public static AislesDefaultRepository newInstance(AislesRemoteSource presenter, TaxonomiesMapper view) {
        return new AislesDefaultRepository(presenter, view);
    }

    @Override
    public AislesDefaultRepository get() {
        return newInstance(this.presenterProvider.get(), this.viewProvider.get());
    }
}
