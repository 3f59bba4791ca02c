/*
 * Provides FindNextClosingShiftServiceDefault, the closing-shift counterpart of ReviewFactory.
 * get() reads one Clock2 from the provider and passes it to the constructor, so each call yields a
 * new service.
 */
package app.groceries.openingstatus;

import app.ui.Clock2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SummaryFactory implements Factory<FindNextClosingShiftServiceDefault> {
    private final Provider<Clock2> repositoryProvider;

    public SummaryFactory(Provider<Clock2> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SummaryFactory create(Provider<Clock2> repositoryProvider) {
        return new SummaryFactory(repositoryProvider);
    }

    /**
     * The parameter named presenter is the Clock2 handed to the constructor.
     */
    public static FindNextClosingShiftServiceDefault newInstance(Clock2 presenter) {
        return new FindNextClosingShiftServiceDefault(presenter);
    }

    @Override
    public FindNextClosingShiftServiceDefault get() {
        return newInstance(repositoryProvider.get());
    }
}
