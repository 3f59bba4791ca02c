/*
 * Wires seven dependencies, from a PaymentResumeUseCase through a ClearKeyPairListUseCase, into a
 * QuavoNorPaymentResumeViewModel. The providers are stored untouched at construction. They are
 * resolved only inside get(), one value each in declaration order, and then passed by position
 * through newInstance to the view model constructor.
 */
package app.resume;

import account.actions.TextSupplier;

import app.voucher.VoucherNavigator;

import app.wallet.analytics2.WalletEventTracker;

import analytics.events.model.ClearKeyPairListUseCase;
import app.acquisition.IsChurnUser;
import quavonor.usecase.PaymentResumeUseCase;

import qrcode2.ReadBrCode;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new QuavoNorPaymentResumeViewModel per get(). The field names do not describe their
 * types, so go by the generic type when rewiring.
 */
public final class PresenterFactory implements Factory<QuavoNorPaymentResumeViewModel> {

    private final Provider<PaymentResumeUseCase> repository;
    private final Provider<ReadBrCode> tracker;
    private final Provider<IsChurnUser> mapper;
    private final Provider<VoucherNavigator> config;
    private final Provider<WalletEventTracker> session;
    private final Provider<TextSupplier> resources;
    private final Provider<ClearKeyPairListUseCase> formatter;

    /**
     * The constructor and create() take the providers in the exact order newInstance expects. All
     * seven types differ, so swapping two providers fails to compile, but the order must still
     * track the view model constructor.
     */
    public PresenterFactory(Provider<PaymentResumeUseCase> repository, Provider<ReadBrCode> tracker, Provider<IsChurnUser> mapper, Provider<VoucherNavigator> config, Provider<WalletEventTracker> session, Provider<TextSupplier> resources, Provider<ClearKeyPairListUseCase> formatter) {
        this.repository = repository;
        this.tracker = tracker;
        this.mapper = mapper;
        this.config = config;
        this.session = session;
        this.resources = resources;
        this.formatter = formatter;
    }

    public static PresenterFactory create(Provider<PaymentResumeUseCase> repository, Provider<ReadBrCode> tracker, Provider<IsChurnUser> mapper, Provider<VoucherNavigator> config, Provider<WalletEventTracker> session, Provider<TextSupplier> resources, Provider<ClearKeyPairListUseCase> formatter) {
        return new PresenterFactory(repository, tracker, mapper, config, session, resources, formatter);
    }

    /**
     * newInstance builds the view model from concrete objects with no providers involved. The
     * parameter isNewVoucherApp receives the IsChurnUser value.
     */
    public static QuavoNorPaymentResumeViewModel newInstance(PaymentResumeUseCase payment, ReadBrCode scan, IsChurnUser isNewVoucherApp, VoucherNavigator navigator, WalletEventTracker walletTracker, TextSupplier resources, ClearKeyPairListUseCase formatter) {
        return new QuavoNorPaymentResumeViewModel(payment, scan, isNewVoucherApp, navigator, walletTracker, resources, formatter);
    }

    @Override
    public QuavoNorPaymentResumeViewModel get() {
        // Each get() call asks all seven providers again, so any dependency that is not bound as
        // shared is also new for each view model.
        return newInstance(repository.get(), tracker.get(), mapper.get(), config.get(), session.get(), resources.get(), formatter.get());
    }
}
