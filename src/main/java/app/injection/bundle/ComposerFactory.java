/*
 * Supplies Composer instances built from a Navigator and a CartSectionFactory. create() stores
 * both providers. get() pulls one value from each, Navigator first, and passes them by position to
 * the Composer constructor, while newInstance() does the same with values already in hand.
 */
package app.injection.bundle;

import app.catalog.mapping.CartSectionFactory;
import app.navigation.Navigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ComposerFactory implements Factory<Composer> {

    private final Provider<Navigator> mComposerProvider;
    private final Provider<CartSectionFactory> mStoreProvider;

    public ComposerFactory(
        Provider<Navigator> composerProvider,
        Provider<CartSectionFactory> storeProvider) {
        mComposerProvider = composerProvider;
        mStoreProvider = storeProvider;
    }

    public static ComposerFactory create(
        Provider<Navigator> composerProvider,
        Provider<CartSectionFactory> storeProvider) {
        return new ComposerFactory(composerProvider, storeProvider);
    }

    public static Composer newInstance(Navigator composer, CartSectionFactory store) {
        return new Composer(composer, store);
    }

    @Override
    public Composer get() {
        // A new Composer is built on every call; whether its two dependencies are shared is
        // decided by their providers.
        return newInstance(mComposerProvider.get(), mStoreProvider.get());
    }
}
