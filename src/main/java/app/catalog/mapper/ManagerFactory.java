package app.catalog.mapper;

import app.model.ProductTagsMatcher;
import provider.Provider2;
import factory.Factory;

/**
 * Builds a MenuItemModelMapper per get() from the ProductTagsMatcher the provider returns at call
 * time.
 */
public final class ManagerFactory implements Factory<MenuItemModelMapper> {
    private final Provider2<ProductTagsMatcher> provider;

    public ManagerFactory(Provider2<ProductTagsMatcher> provider) {
        this.provider = provider;
    }

    public static ManagerFactory create(Provider2<ProductTagsMatcher> provider) {
        return new ManagerFactory(provider);
    }

    /**
     * Static path for constructing the mapper from a given matcher.
     */
    public static MenuItemModelMapper newInstance(ProductTagsMatcher productTagsMatcher) {
        return new MenuItemModelMapper(productTagsMatcher);
    }

    @Override
    public MenuItemModelMapper get() {
        return newInstance(this.provider.get());
    }
}
