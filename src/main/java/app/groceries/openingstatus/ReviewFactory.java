/*
 * Provides FindNextOpeningShiftServiceDefault built around the Clock2 from its single provider.
 * get() creates a new instance on each call. CoordinatorFactory in this package takes a
 * FindNextOpeningShiftService as its first dependency.
 */
package app.groceries.openingstatus;

import app.ui.Clock2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewFactory implements Factory<FindNextOpeningShiftServiceDefault> {
    private final Provider<Clock2> repositoryProvider;

    public ReviewFactory(Provider<Clock2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ReviewFactory create(Provider<Clock2> repositoryProvider) {
        return new ReviewFactory(repositoryProvider);
    }

    /**
     * The parameter named presenter is the Clock2 that the service is constructed with.
     */
    public static FindNextOpeningShiftServiceDefault newInstance(Clock2 presenter) {
        return new FindNextOpeningShiftServiceDefault(presenter);
    }

    @Override
    public FindNextOpeningShiftServiceDefault get() {
        return newInstance(repositoryProvider.get());
    }
}
