/*
 * Supplies AislesDefaultRepository instances to Dagger by taking an AislesRemoteSource and a
 * TaxonomiesMapper from their providers and passing both to the repository constructor.
 */
package aisles;

import app.di.aisle.AislesRemoteSource;

import app.groceries.taxonomy.TaxonomiesMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SummaryFactory implements Factory<AislesDefaultRepository> {
    private final Provider<AislesRemoteSource> presenterProvider;
    private final Provider<TaxonomiesMapper> viewProvider;

    public SummaryFactory(Provider<AislesRemoteSource> presenterProvider, Provider<TaxonomiesMapper> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.viewProvider = viewProvider;
    }

    public static SummaryFactory create(Provider<AislesRemoteSource> presenterProvider, Provider<TaxonomiesMapper> viewProvider) {
        return new SummaryFactory(presenterProvider, viewProvider);
    }

    public static AislesDefaultRepository newInstance(AislesRemoteSource presenter, TaxonomiesMapper view) {
        return new AislesDefaultRepository(presenter, view);
    }

    @Override
    public AislesDefaultRepository get() {
        // Each call asks both providers again, in constructor-argument order. Whether the
        // dependencies are shared or new therefore depends on how those providers are scoped, and
        // this factory keeps no instance of its own.
        return newInstance(this.presenterProvider.get(), this.viewProvider.get());
    }
}
