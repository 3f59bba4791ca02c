/*
 * Dagger factory that wraps a SessionPrefs value in a new SessionPrefsStore each time get() is
 * called.
 */
package app.presenter.di;

import app.session7.SessionPrefs;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkPresenterFactory implements Factory<SessionPrefsStore> {
    private final Provider<SessionPrefs> networkProvider;

    public NetworkPresenterFactory(Provider<SessionPrefs> network) {
        this.networkProvider = network;
    }

    public static NetworkPresenterFactory create(Provider<SessionPrefs> network) {
        return new NetworkPresenterFactory(network);
    }

    public static SessionPrefsStore newInstance(SessionPrefs network) {
        return new SessionPrefsStore(network);
    }

    @Override
    public SessionPrefsStore get() {
        // The provider is queried per call, so its own scoping decides whether stores share one
        // SessionPrefs.
        return newInstance(networkProvider.get());
    }
}
