package app.share.di2;

import android.content.Context;

import factory.Factory;

import inject.Provider2;

/**
 * Creates a new ShareContext around whatever Context the provider returns, on every get().
 */
public final class ContextFactory implements Factory<ShareContext> {

    private final Provider2<Context> contextProvider;

    public ContextFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider2<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static ShareContext newInstance(Context context) {
        return new ShareContext(context);
    }

    @Override
    public ShareContext get() {
        return newInstance(contextProvider.get());
    }
}
