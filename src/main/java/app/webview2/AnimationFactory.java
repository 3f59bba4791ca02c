package app.webview2;

import app.webview.navigation.WebViewNavigator;
import provider.Provider2;
import factory.Factory;

/**
 * Produces a WebViewRouteHandler around a WebViewNavigator.
 */
public final class AnimationFactory implements Factory<WebViewRouteHandler> {
    private final Provider2<WebViewNavigator> provider;

    public AnimationFactory(Provider2<WebViewNavigator> provider) {
        this.provider = provider;
    }

    public static AnimationFactory create(Provider2<WebViewNavigator> provider) {
        return new AnimationFactory(provider);
    }

    /**
     * Static entry point for callers that already hold a navigator and need no provider.
     */
    public static WebViewRouteHandler newInstance(WebViewNavigator webViewNavigator) {
        return new WebViewRouteHandler(webViewNavigator);
    }

    @Override // factory.Factory, provider.Provider2
    public WebViewRouteHandler get() {
        // A new handler is built on every call.
        return newInstance(this.provider.get());
    }
}
