/*
 * Builds a ShareRouter from a ShareSource and a ShareImageRenderer; get() resolves the source
 * provider, then the renderer provider, and constructs a new router, so this factory never reuses
 * a router.
 */
package app.share.di2;

import share2.ShareSource;

import app.share.instagram.ShareImageRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareRouterFactory implements Factory<ShareRouter> {

    private final Provider<ShareSource> shareProvider;

    /**
     * Supplies the ShareImageRenderer, passed to the router as its second argument under the name
     * config.
     */
    private final Provider<ShareImageRenderer> configProvider;

    public ShareRouterFactory(Provider<ShareSource> shareProvider, Provider<ShareImageRenderer> configProvider) {
        this.shareProvider = shareProvider;
        this.configProvider = configProvider;
    }

    public static ShareRouterFactory create(Provider<ShareSource> shareProvider, Provider<ShareImageRenderer> configProvider) {
        return new ShareRouterFactory(shareProvider, configProvider);
    }

    public static ShareRouter newInstance(ShareSource share, ShareImageRenderer config) {
        return new ShareRouter(share, config);
    }

    @Override
    public ShareRouter get() {
        return newInstance(shareProvider.get(), configProvider.get());
    }
}
