/*
 * Builds TwoFaPresenter objects for dependency injection from a TwoFaViewState, a TwoFaEventSender
 * and an AvailabilityChecker. The three providers are stored at construction. get() resolves each
 * one and passes them to newInstance, which forwards them to the presenter constructor in that
 * order, so one presenter is built per call.
 */
package app.di.twofa;

import app.availability.AvailabilityChecker;
import app.settings.di.TwoFaEventSender;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TwoFaPresenterFactory implements Factory<TwoFaPresenter> {
    /**
     * Provider positions follow newInstance: repositoryProvider gives the view state,
     * sessionProvider the event sender and analyticsProvider the availability checker.
     */
    private final Provider<TwoFaViewState> repositoryProvider;
    private final Provider<TwoFaEventSender> sessionProvider;
    private final Provider<AvailabilityChecker> analyticsProvider;

    public TwoFaPresenterFactory(Provider<TwoFaViewState> repositoryProvider, Provider<TwoFaEventSender> sessionProvider, Provider<AvailabilityChecker> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TwoFaPresenterFactory create(Provider<TwoFaViewState> repositoryProvider, Provider<TwoFaEventSender> sessionProvider, Provider<AvailabilityChecker> analyticsProvider) {
        return new TwoFaPresenterFactory(repositoryProvider, sessionProvider, analyticsProvider);
    }

    public static TwoFaPresenter newInstance(TwoFaViewState viewState, TwoFaEventSender eventSender, AvailabilityChecker availabilityChecker) {
        return new TwoFaPresenter(viewState, eventSender, availabilityChecker);
    }

    @Override
    public TwoFaPresenter get() {
        // All three providers are resolved anew on each call, so if the view state provider builds
        // per call, each presenter gets its own view state.
        return newInstance(repositoryProvider.get(), sessionProvider.get(), analyticsProvider.get());
    }
}
