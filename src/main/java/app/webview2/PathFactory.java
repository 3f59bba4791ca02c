/*
 * Dagger factory for WebViewRouteParser: each get() takes a UriParser from the provider and passes
 * it to newInstance, which calls the constructor; create wraps the constructor.
 */
package app.webview2;

import app.routing.uri.UriParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PathFactory implements Factory<WebViewRouteParser> {
    private final Provider<UriParser> provider;

    public PathFactory(Provider<UriParser> provider) {
        this.provider = provider;
    }

    public static PathFactory create(Provider<UriParser> provider) {
        return new PathFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold a UriParser.
     */
    public static WebViewRouteParser newInstance(UriParser routeUriParser) {
        return new WebViewRouteParser(routeUriParser);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public WebViewRouteParser get() {
        return newInstance(this.provider.get());
    }
}
