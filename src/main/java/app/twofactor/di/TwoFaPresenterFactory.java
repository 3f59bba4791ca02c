/*
 * Assembles a ValidatePinViewModel from four dependencies: a ValidatePinViewState, a
 * PinConfirmation, a TrackingWatchdog typed on ValidatePinOperation and AuthError, and a
 * TwoFaEventSender. The constructor and create() only store the providers; get() queries all four
 * in field order and passes their results to provideTwoFaPresenter, which builds a new view model
 * each time.
 */
package app.twofactor.di;

import app.settings.di.TwoFaEventSender;
import app.tracking2.TrackingWatchdog;
import auth.twofa.AuthError;
import auth.twofa.ValidatePinOperation;
import velrilix.usecase.PinConfirmation;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TwoFaPresenterFactory implements Factory<ValidatePinViewModel> {

    /**
     * Supplies the ValidatePinViewState passed as the view model's first constructor argument, a
     * type TwoFaModelFactory in this package also produces.
     */
    private final Provider<ValidatePinViewState> presenterProvider;

    private final Provider<PinConfirmation> pinConfirmationProvider;

    /**
     * The generic arguments are part of the requested type, so only a
     * TrackingWatchdog<ValidatePinOperation, AuthError> provider fits here.
     */
    private final Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> trackingWatchdogProvider;

    private final Provider<TwoFaEventSender> eventSenderProvider;

    public TwoFaPresenterFactory(
            Provider<ValidatePinViewState> presenterProvider,
            Provider<PinConfirmation> pinConfirmationProvider,
            Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> trackingWatchdogProvider,
            Provider<TwoFaEventSender> eventSenderProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.pinConfirmationProvider = pinConfirmationProvider;
        this.trackingWatchdogProvider = trackingWatchdogProvider;
        this.eventSenderProvider = eventSenderProvider;
    }

    public static TwoFaPresenterFactory create(
            Provider<ValidatePinViewState> presenterProvider,
            Provider<PinConfirmation> pinConfirmationProvider,
            Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> trackingWatchdogProvider,
            Provider<TwoFaEventSender> eventSenderProvider
    ) {
        return new TwoFaPresenterFactory(presenterProvider, pinConfirmationProvider, trackingWatchdogProvider, eventSenderProvider);
    }

    public static ValidatePinViewModel provideTwoFaPresenter(
            ValidatePinViewState presenter,
            PinConfirmation pinConfirmation,
            TrackingWatchdog<ValidatePinOperation, AuthError> trackingWatchdog,
            TwoFaEventSender eventSender
    ) {

        return new ValidatePinViewModel(
                presenter,
                pinConfirmation,
                trackingWatchdog,
                eventSender
        );
    }

    @Override
    public ValidatePinViewModel get() {
        // Each get() asks all four providers again, so nothing here is reused between view models
        // unless a provider caches.
        return provideTwoFaPresenter(presenterProvider.get(), pinConfirmationProvider.get(), trackingWatchdogProvider.get(), eventSenderProvider.get());
    }
}
