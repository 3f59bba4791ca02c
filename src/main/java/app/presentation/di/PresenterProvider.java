/*
 * Dagger factory that creates a new SearchHistoryRepository on each get call. It passes in the
 * SessionPrefs obtained from the injected provider at that moment.
 */
package app.presentation.di;

import app.session7.SessionPrefs;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterProvider implements Factory<SearchHistoryRepository> {

    /**
     * Supplies the SessionPrefs that each new repository is built with. It is read once per get
     * call.
     */
    private final Provider<SessionPrefs> presenterDepsProvider;

    public PresenterProvider(Provider<SessionPrefs> presenterDepsProvider) {
        this.presenterDepsProvider = presenterDepsProvider;
    }

    @Override
    public SearchHistoryRepository get() {
        return newInstance(presenterDepsProvider.get());
    }

    public static PresenterProvider create(Provider<SessionPrefs> presenterDepsProvider) {
        return new PresenterProvider(presenterDepsProvider);
    }

    /**
     * Static, so a repository can be built directly from a SessionPrefs the caller already holds,
     * without going through the provider.
     */
    public static SearchHistoryRepository newInstance(SessionPrefs sessionPrefs) {
        return new SearchHistoryRepository(sessionPrefs);
    }
}
