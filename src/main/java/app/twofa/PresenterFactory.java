/*
 * Builds TwoFaPresenter instances from a TwoFaViewModel, an AvailabilityChecker and a
 * TwoFaEventSender. Each time get() runs, it resolves the three providers in that order and
 * forwards them to newInstance. Every presenter therefore gets the view model, checker and sender
 * that the providers return at that moment.
 */
package app.twofa;

import app.availability.AvailabilityChecker;

import app.settings.di.TwoFaEventSender;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<TwoFaPresenter> {

    private final Provider<TwoFaViewModel> sheetProvider;
    private final Provider<AvailabilityChecker> settingsProvider;
    private final Provider<TwoFaEventSender> trackerProvider;

    public PresenterFactory(Provider<TwoFaViewModel> sheetProvider, Provider<AvailabilityChecker> settingsProvider, Provider<TwoFaEventSender> trackerProvider) {
        this.sheetProvider = sheetProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PresenterFactory create(Provider<TwoFaViewModel> sheetProvider, Provider<AvailabilityChecker> settingsProvider, Provider<TwoFaEventSender> trackerProvider) {
        return new PresenterFactory(sheetProvider, settingsProvider, trackerProvider);
    }

    /**
     * The AvailabilityChecker arrives as currentSessionCountUseCase and the event sender as
     * twoFaEventHandler. Only their position links them to the presenter constructor.
     */
    public static TwoFaPresenter newInstance(TwoFaViewModel viewModel, AvailabilityChecker currentSessionCountUseCase, TwoFaEventSender twoFaEventHandler) {
        return new TwoFaPresenter(viewModel, currentSessionCountUseCase, twoFaEventHandler);
    }

    @Override
    public TwoFaPresenter get() {
        return newInstance(sheetProvider.get(), settingsProvider.get(), trackerProvider.get());
    }
}
