package app.twofa;

import app.availability.AvailabilityChecker;

import app.settings.di.TwoFaEventSender;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new TwoFaPresenter per get(); the view model comes from its provider, so whether
 * presenters share one depends on that provider.
 */
public final class PresenterFactory implements Factory<TwoFaPresenter> {

    private final Provider2<TwoFaViewModel> sheetProvider;
    private final Provider2<AvailabilityChecker> settingsProvider;
    private final Provider2<TwoFaEventSender> trackerProvider;

    public PresenterFactory(Provider2<TwoFaViewModel> sheetProvider, Provider2<AvailabilityChecker> settingsProvider, Provider2<TwoFaEventSender> trackerProvider) {
        this.sheetProvider = sheetProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PresenterFactory create(Provider2<TwoFaViewModel> sheetProvider, Provider2<AvailabilityChecker> settingsProvider, Provider2<TwoFaEventSender> trackerProvider) {
        return new PresenterFactory(sheetProvider, settingsProvider, trackerProvider);
    }

    public static TwoFaPresenter newInstance(TwoFaViewModel viewModel, AvailabilityChecker currentSessionCountUseCase, TwoFaEventSender twoFaEventHandler) {
        return new TwoFaPresenter(viewModel, currentSessionCountUseCase, twoFaEventHandler);
    }

    @Override
    public TwoFaPresenter get() {
        // Order is view model, availability checker, then event sender, matching the presenter
        // constructor.
        return newInstance(sheetProvider.get(), settingsProvider.get(), trackerProvider.get());
    }
}
