package app.di.ui;

import analytics8.FasterTracker;

/**
 * Factory for GuestLoginBannerPresenter. Each call to get builds a new presenter with a tracker
 * taken from the provider.
 */
public final class SessionComponentFactory implements z53.e_2<GuestLoginBannerPresenter> {
    private final y63.a_2<FasterTracker> sessionProvider;

    public SessionComponentFactory(y63.a_2<FasterTracker> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionComponentFactory create(y63.a_2<FasterTracker> sessionProvider) {
        return new SessionComponentFactory(sessionProvider);
    }

    public static GuestLoginBannerPresenter newInstance(FasterTracker tracker) {
        return new GuestLoginBannerPresenter(tracker);
    }

    @Override
    public GuestLoginBannerPresenter get() {
        return newInstance(this.sessionProvider.get());
    }
}
