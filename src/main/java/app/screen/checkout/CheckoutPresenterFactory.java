/*
 * Supplies VoucherPluginViewModel to Dagger by gathering ten collaborators: the CartVoucherMapper,
 * the plugin context, the voucher lookup and pre-apply use cases, a voucher updater, the WellaRia
 * and skip-benefits use cases, and a checkout fragment provider. The constructor and create only
 * store the ten providers, and nothing is resolved until get runs. get then fetches every
 * dependency and passes them by position through newInstance, so the three parameter lists must
 * stay in the same order.
 */
package app.screen.checkout;

import checkout.items.CheckoutFragmentProvider;

import checkout.plugin.PluginContext2;

import app.checkout.voucher2.SetWellaRiaUseCase;

import app.checkout.voucher2.SkipBenefitsUseCase;

import app.checkout.voucher2.VoucherUpdater;

import voucher5.ApplicableVouchersUseCase;

import voucher5.GetVouchersUseCase;

import voucher5.PreApplyVoucherProvider;

import voucher5.UpdatePreApplyVoucherUseCase2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutPresenterFactory implements Factory<VoucherPluginViewModel> {
    /**
     * Field names do not follow the types; the generic type argument tells which dependency each
     * provider holds. For example, taxProvider supplies ApplicableVouchersUseCase and
     * analyticsProvider supplies CheckoutFragmentProvider.
     */
    private final Provider<CartVoucherMapper> checkoutProvider;
    private final Provider<PluginContext2> repositoryProvider;
    private final Provider<GetVouchersUseCase> couponProvider;
    private final Provider<ApplicableVouchersUseCase> taxProvider;
    /**
     * Supplies PreApplyVoucherProvider, which reaches the view model next to the
     * UpdatePreApplyVoucherUseCase2 from discountProvider.
     */
    private final Provider<PreApplyVoucherProvider> deliveryProvider;
    private final Provider<UpdatePreApplyVoucherUseCase2> discountProvider;
    private final Provider<VoucherUpdater> rewardProvider;
    /**
     * paymentProvider and cartProvider feed SetWellaRiaUseCase and SkipBenefitsUseCase, the eighth
     * and ninth constructor arguments.
     */
    private final Provider<SetWellaRiaUseCase> paymentProvider;
    private final Provider<SkipBenefitsUseCase> cartProvider;
    private final Provider<CheckoutFragmentProvider> analyticsProvider;

    /**
     * Stores the providers without calling them, so constructing the factory does not create any
     * dependency.
     */
    public CheckoutPresenterFactory(Provider<CartVoucherMapper> checkoutProvider,
                                    Provider<PluginContext2> repositoryProvider,
                                    Provider<GetVouchersUseCase> couponProvider,
                                    Provider<ApplicableVouchersUseCase> taxProvider,
                                    Provider<PreApplyVoucherProvider> deliveryProvider,
                                    Provider<UpdatePreApplyVoucherUseCase2> discountProvider,
                                    Provider<VoucherUpdater> rewardProvider,
                                    Provider<SetWellaRiaUseCase> paymentProvider,
                                    Provider<SkipBenefitsUseCase> cartProvider,
                                    Provider<CheckoutFragmentProvider> analyticsProvider) {
        this.checkoutProvider = checkoutProvider;
        this.repositoryProvider = repositoryProvider;
        this.couponProvider = couponProvider;
        this.taxProvider = taxProvider;
        this.deliveryProvider = deliveryProvider;
        this.discountProvider = discountProvider;
        this.rewardProvider = rewardProvider;
        this.paymentProvider = paymentProvider;
        this.cartProvider = cartProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creation point that adds nothing beyond the constructor and takes the providers in
     * the same ten-slot order.
     */
    public static CheckoutPresenterFactory create(Provider<CartVoucherMapper> checkoutProvider,
                                                  Provider<PluginContext2> repositoryProvider,
                                                  Provider<GetVouchersUseCase> couponProvider,
                                                  Provider<ApplicableVouchersUseCase> taxProvider,
                                                  Provider<PreApplyVoucherProvider> deliveryProvider,
                                                  Provider<UpdatePreApplyVoucherUseCase2> discountProvider,
                                                  Provider<VoucherUpdater> rewardProvider,
                                                  Provider<SetWellaRiaUseCase> paymentProvider,
                                                  Provider<SkipBenefitsUseCase> cartProvider,
                                                  Provider<CheckoutFragmentProvider> analyticsProvider) {
        return new CheckoutPresenterFactory(checkoutProvider, repositoryProvider, couponProvider,
                taxProvider, deliveryProvider, discountProvider, rewardProvider, paymentProvider,
                cartProvider, analyticsProvider);
    }

    /**
     * Lets callers build the view model from ready instances without providers; its parameter
     * order matches VoucherPluginViewModel's constructor argument for argument.
     */
    public static VoucherPluginViewModel newInstance(CartVoucherMapper checkoutMapper,
                                                     PluginContext2 pluginContext,
                                                     GetVouchersUseCase getVouchersUseCase,
                                                     ApplicableVouchersUseCase applicableVouchersUseCase,
                                                     PreApplyVoucherProvider preApplyVoucherProvider,
                                                     UpdatePreApplyVoucherUseCase2 updatePreApplyVoucherUseCase,
                                                     VoucherUpdater voucherUpdater,
                                                     SetWellaRiaUseCase setWellaRiaUseCase,
                                                     SkipBenefitsUseCase skipBenefitsUseCase,
                                                     CheckoutFragmentProvider fragmentProvider) {
        return new VoucherPluginViewModel(checkoutMapper, pluginContext, getVouchersUseCase,
                applicableVouchersUseCase, preApplyVoucherProvider, updatePreApplyVoucherUseCase,
                voucherUpdater, setWellaRiaUseCase, skipBenefitsUseCase, fragmentProvider);
    }

    @Override
    public VoucherPluginViewModel get() {
        // Resolves all ten providers left to right on every call, so a new view model is built
        // each time. Providers run in field order, from the mapper first to the fragment provider
        // last.
        return newInstance(this.checkoutProvider.get(), this.repositoryProvider.get(),
                this.couponProvider.get(), this.taxProvider.get(), this.deliveryProvider.get(),
                this.discountProvider.get(), this.rewardProvider.get(), this.paymentProvider.get(),
                this.cartProvider.get(), this.analyticsProvider.get());
    }
}
