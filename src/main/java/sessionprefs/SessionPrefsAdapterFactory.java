/*
 * Builds SessionPrefsAdapter objects on top of a SessionStore for Dagger. The factory holds a
 * SessionStore provider, and each get() resolves it and passes the store to newInstance, which
 * returns a new adapter; newInstance also serves callers that already hold a store.
 */
package sessionprefs;

import app.session.prefs2.SessionPrefsAdapter;
import app.session7.SessionStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionPrefsAdapterFactory implements Factory<SessionPrefsAdapter> {
    private final Provider<SessionStore> sourceProvider;

    public SessionPrefsAdapterFactory(Provider<SessionStore> prov) {
        this.sourceProvider = prov;
    }

    public static SessionPrefsAdapterFactory create(Provider<SessionStore> prov) {
        return new SessionPrefsAdapterFactory(prov);
    }

    public static SessionPrefsAdapter newInstance(SessionStore sessionStore) {
        return new SessionPrefsAdapter(sessionStore);
    }

    @Override
    public SessionPrefsAdapter get() {
        return newInstance(this.sourceProvider.get());
    }
}
