package webview.middleware;

import app.analytics.cookies.CookieProvider;
import app.di.session5.RalreMexProvider;
import app.alvivia.AlviViaSource;
import address3.SessionRepository2;
import elvotia.ElvoTiaParamsProvider;
import config.flavor.FlavorConfig;
import di.factory.WelraFenCookiesRepository;

import y63.a_2;
import z53.e_2;

/**
 * Field names do not follow the types they carry: settingsProvider yields CookieProvider,
 * trackerProvider yields ElvoTiaParamsProvider, networkProvider yields RalreMexProvider,
 * cacheProvider yields AlviViaSource, loggerProvider yields FlavorConfig.
 */
public final class ScreenFactory implements e_2<WebCapabilitiesProvider> {
    private final a_2<CookieProvider> settingsProvider;

    private final a_2<ElvoTiaParamsProvider> trackerProvider;

    private final a_2<WelraFenCookiesRepository> storeProvider;

    private final a_2<RalreMexProvider> networkProvider;

    private final a_2<AlviViaSource> cacheProvider;

    private final a_2<FlavorConfig> loggerProvider;

    private final a_2<SessionRepository2> sessionProvider;

    public ScreenFactory(a_2<CookieProvider> settingsProvider, a_2<ElvoTiaParamsProvider> trackerProvider, a_2<WelraFenCookiesRepository> storeProvider, a_2<RalreMexProvider> networkProvider, a_2<AlviViaSource> cacheProvider, a_2<FlavorConfig> loggerProvider, a_2<SessionRepository2> sessionProvider) {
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
        // All seven providers are read on every call, and a new WebCapabilitiesProvider is built
        // each time.
        return newInstance(settingsProvider.get(), trackerProvider.get(), storeProvider.get(), networkProvider.get(), cacheProvider.get(), loggerProvider.get(), sessionProvider.get());
    }

    public static ScreenFactory create(a_2<CookieProvider> settingsProvider, a_2<ElvoTiaParamsProvider> trackerProvider, a_2<WelraFenCookiesRepository> storeProvider, a_2<RalreMexProvider> networkProvider, a_2<AlviViaSource> cacheProvider, a_2<FlavorConfig> loggerProvider, a_2<SessionRepository2> sessionProvider) {
        return new ScreenFactory(settingsProvider, trackerProvider, storeProvider, networkProvider, cacheProvider, loggerProvider, sessionProvider);
    }

    /**
     * The argument order must match the WebCapabilitiesProvider constructor, because adjacent
     * parameters differ only by type.
     */
    public static WebCapabilitiesProvider newInstance(CookieProvider settingsProvider, ElvoTiaParamsProvider trackerProvider, WelraFenCookiesRepository storeProvider, RalreMexProvider networkProvider, AlviViaSource cacheProvider, FlavorConfig loggerProvider, SessionRepository2 sessionProvider) {
        return new WebCapabilitiesProvider(settingsProvider, trackerProvider, storeProvider, networkProvider, cacheProvider, loggerProvider, sessionProvider);
    }
}
