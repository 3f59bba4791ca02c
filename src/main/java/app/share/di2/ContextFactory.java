/*
 * Wires a Context into the bitmap URI provider type; the Context is looked up only when get()
 * runs, not when create() stores the provider.
 */
package app.share.di2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new AppGetBitmapUriProvider around whatever Context the provider returns, on every get().
 */
public final class ContextFactory implements Factory<AppGetBitmapUriProvider> {

    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    /**
     * Passes the Context straight to the constructor without checking or wrapping it.
     */
    public static AppGetBitmapUriProvider newInstance(Context context) {
        return new AppGetBitmapUriProvider(context);
    }

    @Override
    public AppGetBitmapUriProvider get() {
        return newInstance(contextProvider.get());
    }
}
