package app.presenter.di;

import address3.SessionRepository2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current SessionRepository2 in a new SessionObserver instance.
 */
public final class SettingsPresenterFactory implements e_2<SessionObserver> {
    private final a_2<SessionRepository2> settingsSessionProvider;

    public SettingsPresenterFactory(a_2<SessionRepository2> settingsSession) {
        this.settingsSessionProvider = settingsSession;
    }

    public static SettingsPresenterFactory create(a_2<SessionRepository2> settingsSession) {
        return new SettingsPresenterFactory(settingsSession);
    }

    public static SessionObserver newInstance(SessionRepository2 settingsSession) {
        return new SessionObserver(settingsSession);
    }

    @Override
    public SessionObserver get() {
        return newInstance(settingsSessionProvider.get());
    }
}
