/*
 * Builds VoucherActivationViewModel for Dagger from three providers: a ValidationService, an
 * ActivateVoucher use case and a WalletEventTracker. The providers are only stored at
 * construction; each get call resolves all three again and hands the results to newInstance, which
 * calls the view model constructor. The static create and newInstance let callers skip the
 * instance path when they already hold providers or resolved values.
 */
package app.voucher3;

import quavonor.usecase.ActivateVoucher;

import app.wallet.analytics2.WalletEventTracker;

import br.com.miretec.toolkit.validation.ValidationService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VoucherPresenterFactory implements Factory<VoucherActivationViewModel> {

    /**
     * Supplies the ValidationService that becomes the view model's first constructor argument.
     */
    private final Provider<ValidationService> configProvider;
    /**
     * Supplies the ActivateVoucher use case, passed second.
     */
    private final Provider<ActivateVoucher> secondProvider;
    /**
     * Supplies the WalletEventTracker, passed third.
     */
    private final Provider<WalletEventTracker> thirdProvider;

    public VoucherPresenterFactory(
            Provider<ValidationService> configProvider,
            Provider<ActivateVoucher> secondProvider,
            Provider<WalletEventTracker> thirdProvider
    ) {
        this.configProvider = configProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static VoucherPresenterFactory create(
            Provider<ValidationService> configProvider,
            Provider<ActivateVoucher> secondProvider,
            Provider<WalletEventTracker> thirdProvider
    ) {
        return new VoucherPresenterFactory(configProvider, secondProvider, thirdProvider);
    }

    /**
     * Argument order must match the VoucherActivationViewModel constructor exactly, since all
     * three types differ but positions are fixed.
     */
    public static VoucherActivationViewModel newInstance(
            ValidationService config,
            ActivateVoucher activateVoucherUseCase,
            WalletEventTracker analytics
    ) {
        return new VoucherActivationViewModel(
                config, activateVoucherUseCase, analytics
        );
    }

    @Override
    public VoucherActivationViewModel get() {
        // Providers are resolved left to right, ValidationService, then ActivateVoucher, then
        // WalletEventTracker, matching newInstance's parameter order; each call yields a new view
        // model.
        return newInstance(configProvider.get(), secondProvider.get(), thirdProvider.get());
    }
}
