package app.webview2;

import provider.Provider2;
import factory.Factory;

/**
 * Combines a route handler and a route parser into one WebViewRouteDescriptor.
 */
public final class CompoundFactory implements Factory<WebViewRouteDescriptor> {
    private final Provider2<WebViewRouteHandler> firstProvider;
    private final Provider2<WebViewRouteParser> secondProvider;

    public CompoundFactory(Provider2<WebViewRouteHandler> firstProvider, Provider2<WebViewRouteParser> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CompoundFactory create(Provider2<WebViewRouteHandler> firstProvider, Provider2<WebViewRouteParser> secondProvider) {
        return new CompoundFactory(firstProvider, secondProvider);
    }

    public static WebViewRouteDescriptor newInstance(WebViewRouteHandler handler, WebViewRouteParser parser) {
        return new WebViewRouteDescriptor(handler, parser);
    }

    @Override // factory.Factory, provider.Provider2
    public WebViewRouteDescriptor get() {
        // Java evaluates arguments left to right, so the handler provider is always asked before
        // the parser provider.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
