/*
 * Supplies a new CatalogItemListMapper on each get(), built around the ProductTagsMatcher that the
 * stored provider returns at that moment.
 */
package app.catalog.mapper;

import app.model.ProductTagsMatcher;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoaderFactory implements Factory<CatalogItemListMapper> {
    private final Provider<ProductTagsMatcher> provider;

    public LoaderFactory(Provider<ProductTagsMatcher> provider) {
        this.provider = provider;
    }

    public static LoaderFactory create(Provider<ProductTagsMatcher> provider) {
        return new LoaderFactory(provider);
    }

    public static CatalogItemListMapper newInstance(ProductTagsMatcher productTagsMatcher) {
        return new CatalogItemListMapper(productTagsMatcher);
    }

    @Override
    public CatalogItemListMapper get() {
        // The matcher provider is called on every get(), so whether mappers share one matcher
        // depends on how that provider is scoped.
        return newInstance(this.provider.get());
    }
}
