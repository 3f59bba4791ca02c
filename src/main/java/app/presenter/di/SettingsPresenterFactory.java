/*
 * Dagger factory that creates a SessionObserver from a SessionRepository2; the provider is
 * resolved at get() time, not when the factory is built.
 */
package app.presenter.di;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsPresenterFactory implements Factory<SessionObserver> {
    private final Provider<SessionRepository2> settingsSessionProvider;

    public SettingsPresenterFactory(Provider<SessionRepository2> settingsSession) {
        this.settingsSessionProvider = settingsSession;
    }

    public static SettingsPresenterFactory create(Provider<SessionRepository2> settingsSession) {
        return new SettingsPresenterFactory(settingsSession);
    }

    public static SessionObserver newInstance(SessionRepository2 settingsSession) {
        return new SessionObserver(settingsSession);
    }

    @Override
    public SessionObserver get() {
        // Returns a newly constructed observer on every call.
        return newInstance(settingsSessionProvider.get());
    }
}
