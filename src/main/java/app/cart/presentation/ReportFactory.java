package app.cart.presentation;

import app.ui.itemtags.ItemTagsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CartMapper; each get() builds a new CartMapper from the item tags mapper the provider
 * returns.
 */
public final class ReportFactory implements Factory<CartMapper> {
    private final Provider<ItemTagsMapper> provider;

    public ReportFactory(Provider<ItemTagsMapper> provider) {
        this.provider = provider;
    }

    public static ReportFactory create(Provider<ItemTagsMapper> provider) {
        return new ReportFactory(provider);
    }

    public static CartMapper newInstance(ItemTagsMapper itemsTagsMapper) {
        return new CartMapper(itemsTagsMapper);
    }

    @Override // javax.inject.Provider
    public CartMapper get() {
        return newInstance(this.provider.get());
    }
}
