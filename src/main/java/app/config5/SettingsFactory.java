/*
 * Dagger factory that builds a ShoppingListDeepLinkHandler from a TrackingListener. create stores
 * the listener's provider without calling it, so the listener is resolved only when get runs.
 */
package app.config5;

import app.tracking3.TrackingListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<ShoppingListDeepLinkHandler> {
    private final Provider<TrackingListener> provider;

    public SettingsFactory(Provider<TrackingListener> listener) {
        this.provider = listener;
    }

    public static SettingsFactory create(Provider<TrackingListener> provider) {
        return new SettingsFactory(provider);
    }

    public static ShoppingListDeepLinkHandler newInstance(TrackingListener trackingListener) {
        return new ShoppingListDeepLinkHandler(trackingListener);
    }

    @Override
    public ShoppingListDeepLinkHandler get() {
        // A new handler is returned on each call, built with whatever listener the provider yields
        // at that moment.
        return newInstance(this.provider.get());
    }
}
