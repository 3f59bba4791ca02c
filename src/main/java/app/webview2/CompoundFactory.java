/*
 * Dagger factory combining a WebViewRouteHandler and a WebViewRouteParser into a
 * WebViewRouteDescriptor. Each get() asks both providers for an instance, handler first, so any
 * scoping is decided by the providers, not here.
 */
package app.webview2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CompoundFactory implements Factory<WebViewRouteDescriptor> {
    private final Provider<WebViewRouteHandler> firstProvider;
    private final Provider<WebViewRouteParser> secondProvider;

    public CompoundFactory(Provider<WebViewRouteHandler> firstProvider, Provider<WebViewRouteParser> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CompoundFactory create(Provider<WebViewRouteHandler> firstProvider, Provider<WebViewRouteParser> secondProvider) {
        return new CompoundFactory(firstProvider, secondProvider);
    }

    /**
     * Builds the descriptor directly from ready instances, bypassing the providers.
     */
    public static WebViewRouteDescriptor newInstance(WebViewRouteHandler handler, WebViewRouteParser parser) {
        return new WebViewRouteDescriptor(handler, parser);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public WebViewRouteDescriptor get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
