package app.presenter.di;

import app.session7.SessionPrefs;

import y63.a_2;

import z53.e_2;

/**
 * Each get() wraps the current SessionPrefs in a new SessionPrefsStore.
 */
public final class NetworkPresenterFactory implements e_2<SessionPrefsStore> {
    private final a_2<SessionPrefs> networkProvider;

    public NetworkPresenterFactory(a_2<SessionPrefs> network) {
        this.networkProvider = network;
    }

    public static NetworkPresenterFactory create(a_2<SessionPrefs> network) {
        return new NetworkPresenterFactory(network);
    }

    public static SessionPrefsStore newInstance(SessionPrefs network) {
        return new SessionPrefsStore(network);
    }

    @Override
    public SessionPrefsStore get() {
        return newInstance(networkProvider.get());
    }
}
