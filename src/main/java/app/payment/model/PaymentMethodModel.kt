/*
 * Models the four payment-method variants as a sealed hierarchy, so a `when` over
 * PaymentMethodModel is exhaustive across these subclasses. Each variant stores a method code and
 * brand list and exposes them as the BrandedPaymentMethod members code and items, letting callers
 * read any variant alike.
 */
package app.payment.model

sealed class PaymentMethodModel : BrandedPaymentMethod {

    data class CardModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
    ) : PaymentMethodModel() {
        /**
         * These getters only mirror method and brands, so they add nothing separate to the
         * data-class equals or copy.
         */
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * Unlike the other variants, brands comes before method here, so positional construction must
     * follow this order; digitalWallet may be null.
     */
    data class OfficeModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val brands: List<PaymentBrandModel>,
        val method: PaymentMethodCodeModel,
        val digitalWallet: DigitalWalletModel?,
    ) : PaymentMethodModel() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    data class MealVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
    ) : PaymentMethodModel() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    data class FoodVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
    ) : PaymentMethodModel() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }
}
