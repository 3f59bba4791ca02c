/*
 * Dagger factory for GuestLoginBannerPresenter, which takes a FasterTracker. The provider is
 * resolved only when get runs, and each call creates a new presenter through newInstance; callers
 * that already hold a tracker can call newInstance themselves.
 */
package app.di.ui;

import analytics8.FasterTracker;

public final class SessionComponentFactory implements dagger.internal.Factory<GuestLoginBannerPresenter> {
    private final javax.inject.Provider<FasterTracker> sessionProvider;

    public SessionComponentFactory(javax.inject.Provider<FasterTracker> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static SessionComponentFactory create(javax.inject.Provider<FasterTracker> sessionProvider) {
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
