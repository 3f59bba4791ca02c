/*
 * Builds a CloseChatPresenter from a CloseChatViewModel and a TwoFaEventSender. The constructor
 * and create() only store the two providers. Each get() call asks both providers for a value, in
 * that order, and passes them to newInstance, so every call yields a new presenter.
 */
package app.chat.close;

import app.settings.di.TwoFaEventSender;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PinDetailsViewModelFactory implements Factory<CloseChatPresenter> {
    private final Provider<CloseChatViewModel> pinRepositoryProvider;
    private final Provider<TwoFaEventSender> validatorProvider;

    public PinDetailsViewModelFactory(Provider<CloseChatViewModel> pinRepositoryProvider, Provider<TwoFaEventSender> validatorProvider) {
        this.pinRepositoryProvider = pinRepositoryProvider;
        this.validatorProvider = validatorProvider;
    }

    public static PinDetailsViewModelFactory create(Provider<CloseChatViewModel> pinRepositoryProvider, Provider<TwoFaEventSender> validatorProvider) {
        return new PinDetailsViewModelFactory(pinRepositoryProvider, validatorProvider);
    }

    public static CloseChatPresenter newInstance(CloseChatViewModel pinRepository, TwoFaEventSender validator) {
        return new CloseChatPresenter(pinRepository, validator);
    }

    @Override
    public CloseChatPresenter get() {
        return newInstance(pinRepositoryProvider.get(), validatorProvider.get());
    }
}
