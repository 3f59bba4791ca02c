/*
 * Dagger factory that assembles a WebCapabilitiesProvider from seven dependencies: cookie
 * provider, ElvoTia params provider, cookies repository, RalreMex provider, AlviVia source, flavor
 * config and session repository. The constructor, create and newInstance all take them in that
 * exact order. get() reads every provider once per call before constructing a new
 * WebCapabilitiesProvider.
 */
package webview.middleware;

import app.analytics.cookies.CookieProvider;
import app.di.session5.RalreMexProvider;
import app.alvivia.AlviViaSource;
import address3.SessionRepository2;
import elvotia.ElvoTiaParamsProvider;
import config.flavor.FlavorConfig;
import di.factory.WelraFenCookiesRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Field names do not follow the types they carry: settingsProvider yields CookieProvider,
 * trackerProvider yields ElvoTiaParamsProvider, networkProvider yields RalreMexProvider,
 * cacheProvider yields AlviViaSource, loggerProvider yields FlavorConfig.
 */
public final class ScreenFactory implements Factory<WebCapabilitiesProvider> {
    private final Provider<CookieProvider> settingsProvider;

    private final Provider<ElvoTiaParamsProvider> trackerProvider;

    private final Provider<WelraFenCookiesRepository> storeProvider;

    private final Provider<RalreMexProvider> networkProvider;

    private final Provider<AlviViaSource> cacheProvider;

    private final Provider<FlavorConfig> loggerProvider;

    private final Provider<SessionRepository2> sessionProvider;

    /**
     * Each argument is stored as given without a null check, so a null provider surfaces only as a
     * NullPointerException when get() first calls it.
     */
    public ScreenFactory(Provider<CookieProvider> settingsProvider, Provider<ElvoTiaParamsProvider> trackerProvider, Provider<WelraFenCookiesRepository> storeProvider, Provider<RalreMexProvider> networkProvider, Provider<AlviViaSource> cacheProvider, Provider<FlavorConfig> loggerProvider, Provider<SessionRepository2> sessionProvider) {
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public WebCapabilitiesProvider get() {
        // Arguments are evaluated left to right, so if one provider throws, the providers after it
        // are never called and no WebCapabilitiesProvider is created.
        return newInstance(settingsProvider.get(), trackerProvider.get(), storeProvider.get(), networkProvider.get(), cacheProvider.get(), loggerProvider.get(), sessionProvider.get());
    }

    /**
     * create only forwards to the constructor and adds no caching, so each call yields a separate
     * factory.
     */
    public static ScreenFactory create(Provider<CookieProvider> settingsProvider, Provider<ElvoTiaParamsProvider> trackerProvider, Provider<WelraFenCookiesRepository> storeProvider, Provider<RalreMexProvider> networkProvider, Provider<AlviViaSource> cacheProvider, Provider<FlavorConfig> loggerProvider, Provider<SessionRepository2> sessionProvider) {
        return new ScreenFactory(settingsProvider, trackerProvider, storeProvider, networkProvider, cacheProvider, loggerProvider, sessionProvider);
    }

    public static WebCapabilitiesProvider newInstance(CookieProvider settingsProvider, ElvoTiaParamsProvider trackerProvider, WelraFenCookiesRepository storeProvider, RalreMexProvider networkProvider, AlviViaSource cacheProvider, FlavorConfig loggerProvider, SessionRepository2 sessionProvider) {
        return new WebCapabilitiesProvider(settingsProvider, trackerProvider, storeProvider, networkProvider, cacheProvider, loggerProvider, sessionProvider);
    }
}
