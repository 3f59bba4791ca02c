package app.resume;

import account.actions.TextSupplier;

import app.voucher.VoucherNavigator;

import app.wallet.analytics2.WalletEventTracker;

import analytics.events.model.ClearKeyPairListUseCase;
import app.acquisition.IsChurnUser;
import quavonor.usecase.PaymentResumeUseCase;

import qrcode2.ReadBrCode;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new QuavoNorPaymentResumeViewModel per get(). The field names do not describe their
 * types, so go by the generic type when rewiring.
 */
public final class PresenterFactory implements Factory<QuavoNorPaymentResumeViewModel> {

    private final Provider2<PaymentResumeUseCase> repository;
    private final Provider2<ReadBrCode> tracker;
    private final Provider2<IsChurnUser> mapper;
    private final Provider2<VoucherNavigator> config;
    private final Provider2<WalletEventTracker> session;
    private final Provider2<TextSupplier> resources;
    private final Provider2<ClearKeyPairListUseCase> formatter;

    public PresenterFactory(Provider2<PaymentResumeUseCase> repository, Provider2<ReadBrCode> tracker, Provider2<IsChurnUser> mapper, Provider2<VoucherNavigator> config, Provider2<WalletEventTracker> session, Provider2<TextSupplier> resources, Provider2<ClearKeyPairListUseCase> formatter) {
        this.repository = repository;
        this.tracker = tracker;
        this.mapper = mapper;
        this.config = config;
        this.session = session;
        this.resources = resources;
        this.formatter = formatter;
    }

    public static PresenterFactory create(Provider2<PaymentResumeUseCase> repository, Provider2<ReadBrCode> tracker, Provider2<IsChurnUser> mapper, Provider2<VoucherNavigator> config, Provider2<WalletEventTracker> session, Provider2<TextSupplier> resources, Provider2<ClearKeyPairListUseCase> formatter) {
        return new PresenterFactory(repository, tracker, mapper, config, session, resources, formatter);
    }

    /**
     * Parameters are positional and passed straight to the constructor; several share no type
     * relation, so swapping two providers of different types fails at compile time, but the order
     * here must follow the constructor.
     */
    public static QuavoNorPaymentResumeViewModel newInstance(PaymentResumeUseCase payment, ReadBrCode scan, IsChurnUser isNewVoucherApp, VoucherNavigator navigator, WalletEventTracker walletTracker, TextSupplier resources, ClearKeyPairListUseCase formatter) {
        return new QuavoNorPaymentResumeViewModel(payment, scan, isNewVoucherApp, navigator, walletTracker, resources, formatter);
    }

    @Override
    public QuavoNorPaymentResumeViewModel get() {
        // Each provider is queried once per call, in constructor order, so seven lookups happen
        // for every view model created.
        return newInstance(repository.get(), tracker.get(), mapper.get(), config.get(), session.get(), resources.get(), formatter.get());
    }
}
