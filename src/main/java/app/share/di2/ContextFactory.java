package app.share.di2;

import android.content.Context;

import factory.Factory;

import inject.Provider2;

/**
 * Creates a new AppGetBitmapUriProvider around whatever Context the provider returns, on every get().
 */
public final class ContextFactory implements Factory<AppGetBitmapUriProvider> {

    private final Provider2<Context> contextProvider;

    public ContextFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider2<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static AppGetBitmapUriProvider newInstance(Context context) {
        return new AppGetBitmapUriProvider(context);
    }

    @Override
    public AppGetBitmapUriProvider get() {
        return newInstance(contextProvider.get());
    }
}
