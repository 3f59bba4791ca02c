package app.groceries.openingstatus;

import app.ui.Clock2;

import y63.a_2;
import z53.e_2;

/**
 * Builds FindNextOpeningShiftServiceDefault whose only dependency is a clock.
 */
public final class ReviewFactory implements e_2<FindNextOpeningShiftServiceDefault> {
    private final a_2<Clock2> repositoryProvider;

    public ReviewFactory(a_2<Clock2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ReviewFactory create(a_2<Clock2> repositoryProvider) {
        return new ReviewFactory(repositoryProvider);
    }

    public static FindNextOpeningShiftServiceDefault newInstance(Clock2 presenter) {
        return new FindNextOpeningShiftServiceDefault(presenter);
    }

    @Override
    public FindNextOpeningShiftServiceDefault get() {
        // A new opening-shift service is built on each call from the provided clock.
        return newInstance(repositoryProvider.get());
    }
}
