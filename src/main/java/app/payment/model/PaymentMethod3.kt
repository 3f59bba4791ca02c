/*
 * Models the payment method variants as one sealed hierarchy, each an immutable-by-default data
 * class that fills in BrandedPaymentMethod by forwarding its own method and brands to code and
 * items. Because the parent is sealed, a when over PaymentMethod3 can be exhaustive, and adding a
 * variant forces such when expressions to handle it.
 */
package app.payment.model

sealed class PaymentMethod3 : BrandedPaymentMethod {
    /**
     * Only the first five fields are required; the token, issuer, bin and last-digit fields
     * default to null, so callers can build a card without them.
     */
    data class CardModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
        val data: PaymentCardDataModel,
        val acmeTokenId: String? = null,
        val cardTokenProviderId: String? = null,
        val issuer: PaymentIssuerModel? = null,
        val bin: String? = null,
        val lastFourDigits: String? = null
    ) : PaymentMethod3() {
        /**
         * Every variant forwards code to method and items to brands, so these always hold the same
         * values as the constructor fields.
         */
        override val code: PaymentMethodCodeModel
            get() = method
        /**
         * Returns the brands list itself rather than a copy.
         */
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    data class OfficeModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val brands: List<PaymentBrandModel>,
        val method: PaymentMethodCodeModel,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * balance is a var, and data-class equals and hashCode include it, so changing balance on an
     * instance held in a hashed set or map key breaks later lookups.
     */
    data class MealVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val brands: List<PaymentBrandModel>,
        val method: PaymentMethodCodeModel,
        var balance: Int?,
        val liability: String,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * Has the same fields as MealVoucherModel, but data-class equals also compares class, so the
     * two are never equal even with identical values.
     */
    data class FoodVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val brands: List<PaymentBrandModel>,
        val method: PaymentMethodCodeModel,
        var balance: Int?,
        val liability: String,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    data class GooglePayModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * Unlike the other non-card variants, Pix carries no digitalWallet.
     */
    data class PixModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * The wallet group; evveDexAllowedBrands lists the brands the wallet accepts, null when the
     * response sends none.
     */
    data class EvveDexModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
        val digitalWallet: DigitalWalletModel?,
        val evveDexAllowedBrands: List<EvveDexAllowedBrand>?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }

    /**
     * Same shape as EvveDexModel; globexPayAllowedBrands may be null.
     */
    data class GlobexPayModel(
        override val name: String,
        override val type: PaymentTypeModel,
        val method: PaymentMethodCodeModel,
        val brands: List<PaymentBrandModel>,
        val digitalWallet: DigitalWalletModel?,
        val globexPayAllowedBrands: List<GlobexPayAllowedBrand>?
    ) : PaymentMethod3() {
        override val code: PaymentMethodCodeModel
            get() = method
        override val items: List<PaymentBrandModel>
            get() = brands
    }
}
