package app.groceries.openingstatus;

import app.ui.Clock2;

import y63.a_2;
import z53.e_2;

/**
 * Builds FindNextClosingShiftServiceDefault whose only dependency is a clock.
 */
public final class SummaryFactory implements e_2<FindNextClosingShiftServiceDefault> {
    private final a_2<Clock2> repositoryProvider;

    public SummaryFactory(a_2<Clock2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SummaryFactory create(a_2<Clock2> repositoryProvider) {
        return new SummaryFactory(repositoryProvider);
    }

    public static FindNextClosingShiftServiceDefault newInstance(Clock2 presenter) {
        return new FindNextClosingShiftServiceDefault(presenter);
    }

    @Override
    public FindNextClosingShiftServiceDefault get() {
        // A new closing-shift service is built on each call from the provided clock.
        return newInstance(repositoryProvider.get());
    }
}
