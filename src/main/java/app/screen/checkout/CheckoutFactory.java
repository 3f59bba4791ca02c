/*
 * Supplies CartVoucherMapper to Dagger from three voucher helpers: a VoucherStatusTextMapping, a
 * VoucherTintResolver and a DiscountCalculator. get resolves each from its provider and passes
 * them to newInstance, which forwards them unchanged to the mapper constructor.
 */
package app.screen.checkout;

import app.checkout.voucher2.VoucherStatusTextMapping;

import app.checkout.voucher2.VoucherTintResolver;

import voucher5.DiscountCalculator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<CartVoucherMapper> {
    /**
     * Despite their names, gatewayProvider, addressProvider and paymentProvider carry the
     * status-text mapping, the tint resolver and the discount calculator, in that order.
     */
    private final Provider<VoucherStatusTextMapping> gatewayProvider;
    private final Provider<VoucherTintResolver> addressProvider;
    private final Provider<DiscountCalculator> paymentProvider;

    public CheckoutFactory(Provider<VoucherStatusTextMapping> gatewayProvider,
                           Provider<VoucherTintResolver> addressProvider,
                           Provider<DiscountCalculator> paymentProvider) {
        this.gatewayProvider = gatewayProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
    }

    public static CheckoutFactory create(Provider<VoucherStatusTextMapping> gatewayProvider,
                                         Provider<VoucherTintResolver> addressProvider,
                                         Provider<DiscountCalculator> paymentProvider) {
        return new CheckoutFactory(gatewayProvider, addressProvider, paymentProvider);
    }

    public static CartVoucherMapper newInstance(VoucherStatusTextMapping statusTextMapping,
                                                VoucherTintResolver tintResolver,
                                                DiscountCalculator discountCalculator) {
        return new CartVoucherMapper(statusTextMapping, tintResolver, discountCalculator);
    }

    @Override
    public CartVoucherMapper get() {
        // Providers are read left to right on every call, and no mapper is kept between calls.
        return newInstance(this.gatewayProvider.get(), this.addressProvider.get(), this.paymentProvider.get());
    }
}
