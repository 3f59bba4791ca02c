package app.cart.presentation;

import app.ui.itemtags.ItemTagsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Report; each get() builds a new Report from the item tags mapper the provider
 * returns.
 */
public final class ReportFactory implements Factory<Report> {
    private final Provider<ItemTagsMapper> provider;

    public ReportFactory(Provider<ItemTagsMapper> provider) {
        this.provider = provider;
    }

    public static ReportFactory create(Provider<ItemTagsMapper> provider) {
        return new ReportFactory(provider);
    }

    public static Report newInstance(ItemTagsMapper itemsTagsMapper) {
        return new Report(itemsTagsMapper);
    }

    @Override // javax.inject.Provider
    public Report get() {
        return newInstance(this.provider.get());
    }
}
