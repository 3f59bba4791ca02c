/*
 * Builds a new CsatPresenter on each get() call, passing it the RatingEventTracker from the stored
 * provider. The constructor and create() only keep that provider. newInstance builds a presenter
 * from a tracker the caller already holds.
 */
package app.csat;

import analytics6.RatingEventTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsManagerFactory implements Factory<CsatPresenter> {
    private final Provider<RatingEventTracker> moduleProvider;

    public SettingsManagerFactory(Provider<RatingEventTracker> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public static SettingsManagerFactory create(Provider<RatingEventTracker> moduleProvider) {
        return new SettingsManagerFactory(moduleProvider);
    }

    public static CsatPresenter newInstance(RatingEventTracker ratingEventTracker) {
        return new CsatPresenter(ratingEventTracker);
    }

    @Override
    public CsatPresenter get() {
        return newInstance(moduleProvider.get());
    }
}
