package app.payment.model

/**
 * Sealed, so a when over PaymentMethod3 can be exhaustive without an else branch; a new subtype
 * added here makes such expressions fail to compile until they handle it.
 */
sealed class PaymentMethod3 : PaymentMethodGroup {
    data class CardModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val method: PaymentMethodCodeModel,
        override val brands: List<PaymentBrandModel>,
        val data: PaymentCardDataModel,
        val acmeTokenId: String? = null,
        val cardTokenProviderId: String? = null,
        val issuer: PaymentIssuerModel? = null,
        val bin: String? = null,
        val lastFourDigits: String? = null
    ) : PaymentMethod3()

    data class OfficeModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val brands: List<PaymentBrandModel>,
        override val method: PaymentMethodCodeModel,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3()

    /**
     * balance is a var, so it can change after construction, yet it is part of equals and
     * hashCode; changing it alters equality and the hash, which breaks lookups if the instance
     * sits in a hash set or map key. Null means no balance is set.
     */
    data class AcmeMealVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val brands: List<PaymentBrandModel>,
        override val method: PaymentMethodCodeModel,
        var balance: Int?,
        val liability: String,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3()

    data class AcmeFoodVoucherModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val brands: List<PaymentBrandModel>,
        override val method: PaymentMethodCodeModel,
        var balance: Int?,
        val liability: String,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3()

    data class GooglePayModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val method: PaymentMethodCodeModel,
        override val brands: List<PaymentBrandModel>,
        val digitalWallet: DigitalWalletModel?
    ) : PaymentMethod3()

    /**
     * Pix is the only variant without a digitalWallet field, so code reading wallets must branch
     * on the subtype.
     */
    data class PixModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val method: PaymentMethodCodeModel,
        override val brands: List<PaymentBrandModel>
    ) : PaymentMethod3()

    /**
     * globexPayAllowedBrands is nullable separately from the brands list; null and an empty list
     * are distinct values here.
     */
    data class GlobexPayModel(
        override val name: String,
        override val type: PaymentTypeModel,
        override val method: PaymentMethodCodeModel,
        override val brands: List<PaymentBrandModel>,
        val digitalWallet: DigitalWalletModel?,
        val globexPayAllowedBrands: List<GlobexPayAllowedBrand>?
    ) : PaymentMethod3()
}
