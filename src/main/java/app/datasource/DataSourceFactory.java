/*
 * Builds a MimeRaDeepLinkHandler around a MimeRaNavigator. The factory keeps only the navigator
 * provider. Each get() asks that provider for a navigator and passes it to newInstance, so every
 * call yields a new handler, and create() merely wraps the constructor.
 */
package app.datasource;

import mimera.MimeRaNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<MimeRaDeepLinkHandler> {
    private final Provider<MimeRaNavigator> navigatorProvider;

    public DataSourceFactory(Provider<MimeRaNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public MimeRaDeepLinkHandler get() {
        return newInstance(navigatorProvider.get());
    }

    public static DataSourceFactory create(Provider<MimeRaNavigator> navigatorProvider) {
        return new DataSourceFactory(navigatorProvider);
    }

    public static MimeRaDeepLinkHandler newInstance(MimeRaNavigator navigator) {
        return new MimeRaDeepLinkHandler(navigator);
    }
}
