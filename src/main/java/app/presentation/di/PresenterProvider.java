package app.presentation.di;

import app.session7.SessionPrefs;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new SearchHistoryRepository from whatever SessionPrefs the provider returns
 * at that time.
 */
public final class PresenterProvider implements e_2<SearchHistoryRepository> {

    private final a_2<SessionPrefs> presenterDepsProvider;

    public PresenterProvider(a_2<SessionPrefs> presenterDepsProvider) {
        this.presenterDepsProvider = presenterDepsProvider;
    }

    @Override
    public SearchHistoryRepository get() {
        return newInstance(presenterDepsProvider.get());
    }

    public static PresenterProvider create(a_2<SessionPrefs> presenterDepsProvider) {
        return new PresenterProvider(presenterDepsProvider);
    }

    public static SearchHistoryRepository newInstance(SessionPrefs sessionPrefs) {
        return new SearchHistoryRepository(sessionPrefs);
    }
}
