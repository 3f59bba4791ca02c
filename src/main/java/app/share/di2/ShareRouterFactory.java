package app.share.di2;

import share2.ShareSource;

import app.share.instagram.ShareImageRenderer;

import inject.Provider2;

import factory.Factory;

/**
 * Builds a new ShareRouter per get(); configProvider supplies the ShareImageRenderer, not a config
 * object.
 */
public final class ShareRouterFactory implements Factory<ShareRouter> {

    private final Provider2<ShareSource> shareProvider;

    private final Provider2<ShareImageRenderer> configProvider;

    public ShareRouterFactory(Provider2<ShareSource> shareProvider, Provider2<ShareImageRenderer> configProvider) {
        this.shareProvider = shareProvider;
        this.configProvider = configProvider;
    }

    public static ShareRouterFactory create(Provider2<ShareSource> shareProvider, Provider2<ShareImageRenderer> configProvider) {
        return new ShareRouterFactory(shareProvider, configProvider);
    }

    /**
     * Argument order must match the ShareRouter constructor: share source first, renderer second.
     */
    public static ShareRouter newInstance(ShareSource share, ShareImageRenderer config) {
        return new ShareRouter(share, config);
    }

    @Override
    public ShareRouter get() {
        return newInstance(shareProvider.get(), configProvider.get());
    }
}
