/*
 * Dagger factory for SplashAnimationDefaultDataSource, which needs an Android Context and a
 * DispatcherProvider. The two providers are captured at construction. get() resolves the Context
 * first, then the dispatchers, and constructs a new data source from them on every call.
 */
package splash2;

import android.content.Context;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryFactory implements Factory<SplashAnimationDefaultDataSource> {
    private final Provider<Context> contextProvider;
    private final Provider<DispatcherProvider> dispatchersProvider;

    public MenuRepositoryFactory(Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static MenuRepositoryFactory create(Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
        return new MenuRepositoryFactory(contextProvider, dispatchersProvider);
    }

    /**
     * The Context and dispatchers are passed straight through, in the constructor's order, with no
     * provider lookup.
     */
    public static SplashAnimationDefaultDataSource newInstance(Context context, DispatcherProvider dispatcherProvider) {
        return new SplashAnimationDefaultDataSource(context, dispatcherProvider);
    }

    @Override
    public SplashAnimationDefaultDataSource get() {
        return newInstance(contextProvider.get(), dispatchersProvider.get());
    }
}
