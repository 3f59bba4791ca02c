/*
 * Dagger factory for WebViewRouteHandler: each get() takes a WebViewNavigator from the provider
 * and passes it to newInstance, which calls the constructor; create wraps the constructor.
 */
package app.webview2;

import app.webview.navigation.WebViewNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AnimationFactory implements Factory<WebViewRouteHandler> {
    private final Provider<WebViewNavigator> provider;

    public AnimationFactory(Provider<WebViewNavigator> provider) {
        this.provider = provider;
    }

    public static AnimationFactory create(Provider<WebViewNavigator> provider) {
        return new AnimationFactory(provider);
    }

    /**
     * Direct construction path for callers that already hold a navigator.
     */
    public static WebViewRouteHandler newInstance(WebViewNavigator webViewNavigator) {
        return new WebViewRouteHandler(webViewNavigator);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public WebViewRouteHandler get() {
        return newInstance(this.provider.get());
    }
}
