/*
 * Builds MenuItemModelMapper objects that depend on a ProductTagsMatcher. create stores the
 * provider, and get() resolves it and passes it to newInstance.
 */
package app.catalog.mapper;

import app.model.ProductTagsMatcher;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ManagerFactory implements Factory<MenuItemModelMapper> {
    private final Provider<ProductTagsMatcher> provider;

    public ManagerFactory(Provider<ProductTagsMatcher> provider) {
        this.provider = provider;
    }

    public static ManagerFactory create(Provider<ProductTagsMatcher> provider) {
        return new ManagerFactory(provider);
    }

    public static MenuItemModelMapper newInstance(ProductTagsMatcher productTagsMatcher) {
        return new MenuItemModelMapper(productTagsMatcher);
    }

    @Override
    public MenuItemModelMapper get() {
        // Each call yields a distinct MenuItemModelMapper; the ProductTagsMatcher is fetched anew
        // from the provider every time.
        return newInstance(this.provider.get());
    }
}
