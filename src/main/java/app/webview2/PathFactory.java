package app.webview2;

import app.routing.uri.UriParser;
import provider.Provider2;
import factory.Factory;

/**
 * Produces a WebViewRouteParser from a UriParser provider.
 */
public final class PathFactory implements Factory<WebViewRouteParser> {
    private final Provider2<UriParser> provider;

    public PathFactory(Provider2<UriParser> provider) {
        this.provider = provider;
    }

    public static PathFactory create(Provider2<UriParser> provider) {
        return new PathFactory(provider);
    }

    public static WebViewRouteParser newInstance(UriParser routeUriParser) {
        return new WebViewRouteParser(routeUriParser);
    }

    @Override // factory.Factory, provider.Provider2
    public WebViewRouteParser get() {
        // The parser is resolved and a new WebViewRouteParser is built on each call.
        return newInstance(this.provider.get());
    }
}
