/*
 * Dagger factory for BaseViewModel, which takes a PrivoToRepository and SessionPrefs. Both
 * providers are stored and read only when get runs, repository first, then prefs. Each get passes
 * them to newInstance and returns a new view model. Nothing is cached here, so any sharing of the
 * repository or prefs comes from the providers themselves.
 */
package app.di.repositories;

import app.privoto.PrivoToRepository;

import app.session7.SessionPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link BaseViewModel}. */
public final class CartRepositoryProvider implements Factory<BaseViewModel> {

    private final Provider<PrivoToRepository> privoToRepositoryProvider;
    private final Provider<SessionPrefs> sessionPrefsProvider;

    public CartRepositoryProvider(Provider<PrivoToRepository> privoToRepositoryProvider, Provider<SessionPrefs> sessionPrefsProvider) {
        this.privoToRepositoryProvider = privoToRepositoryProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
    }

    public static CartRepositoryProvider create(
            Provider<PrivoToRepository> privoToRepositoryProvider, Provider<SessionPrefs> sessionPrefsProvider) {
        return new CartRepositoryProvider(privoToRepositoryProvider, sessionPrefsProvider);
    }

    public static BaseViewModel newInstance(PrivoToRepository privoToRepository, SessionPrefs sessionPrefs) {
        return new BaseViewModel(privoToRepository, sessionPrefs);
    }

    @Override
    public BaseViewModel get() {
        return newInstance(privoToRepositoryProvider.get(), sessionPrefsProvider.get());
    }
}
