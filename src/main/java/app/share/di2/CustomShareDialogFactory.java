/*
 * Assembles a CustomShareDialog from four injected collaborators: a ViewModelProvider.Factory, a
 * SharePayloadProvider, a ShareRouter and a ShareTracker. The constructor and create() only keep
 * the providers. get() resolves all four in that order and hands them to newInstance, which calls
 * the dialog constructor, so each call yields a new dialog.
 */
package app.share.di2;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.custom.share.view.CustomShareDialog;

import app.feature.base.ShareTracker;

import share2.SharePayloadProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomShareDialogFactory implements Factory<CustomShareDialog> {

    /**
     * Provider of the androidx ViewModelProvider.Factory, stored under a name without the Provider
     * suffix, unlike the other three fields.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<SharePayloadProvider> sharePayloadProvider;

    private final Provider<ShareRouter> shareRouterProvider;

    /**
     * Supplies the ShareTracker that the dialog receives as its analytics argument.
     */
    private final Provider<ShareTracker> analyticsProvider;

    public CustomShareDialogFactory(Provider<ViewModelProvider.Factory> viewModelFactory,
                                    Provider<SharePayloadProvider> sharePayloadProvider,
                                    Provider<ShareRouter> shareRouterProvider,
                                    Provider<ShareTracker> analyticsProvider) {
        this.viewModelFactory = viewModelFactory;
        this.sharePayloadProvider = sharePayloadProvider;
        this.shareRouterProvider = shareRouterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CustomShareDialogFactory create(Provider<ViewModelProvider.Factory> viewModelFactory,
                                                  Provider<SharePayloadProvider> sharePayloadProvider,
                                                  Provider<ShareRouter> shareRouterProvider,
                                                  Provider<ShareTracker> analyticsProvider) {
        return new CustomShareDialogFactory(viewModelFactory, sharePayloadProvider, shareRouterProvider, analyticsProvider);
    }

    /**
     * Positional arguments follow the dialog constructor: view-model factory, payload provider,
     * router, tracker.
     */
    public static CustomShareDialog newInstance(ViewModelProvider.Factory factory, SharePayloadProvider provider, ShareRouter router, ShareTracker analytics) {
        return new CustomShareDialog(factory, provider, router, analytics);
    }

    @Override
    public CustomShareDialog get() {
        return newInstance(viewModelFactory.get(), sharePayloadProvider.get(), shareRouterProvider.get(), analyticsProvider.get());
    }
}
