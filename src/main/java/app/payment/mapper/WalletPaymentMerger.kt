/*
 * Merges the wallet's payment methods with those the merchant offers. Each wallet method ends up
 * listing the union of both brand sets, with a mark on the brands the merchant accepts.
 * mergePayments first offers to append merchant methods whose code no wallet method has. It then
 * maps every entry through a type-specific merge that looks up the merchant method with the same
 * code. Office methods are kept only when officeOptions enables them, and a null wallet list
 * yields null.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.model.OfficeOptions
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.PaymentMethodGroup
import app.ui.addIf

class WalletPaymentMerger : Mapper<List<PaymentMethod2>, List<PaymentMethod2>?> {

    override fun mapFrom(
        from: List<PaymentMethod2>
    ): List<PaymentMethod2>? {
        // The wallet list is empty, so every returned entry comes from the merchant methods
        // appended in mergePayments, and the null officeOptions drops every office method.
        return mergePayments(
            merchantPayments = from,
            walletPayments = emptyList(),
            officeOptions = null
        )
    }

    fun mergePayments(
        merchantPayments: List<PaymentMethodGroup>,
        walletPayments: List<PaymentMethodGroup>?,
        officeOptions: OfficeOptions?
    ): List<PaymentMethod2>? {
        val merchantMethods = merchantPayments.filterIsInstance<PaymentMethod2>()
        val originWallet = walletPayments?.filterIsInstance<PaymentMethod2>()?.toMutableList()

        // The predicate checks originWallet as it stands at each step, so a merchant method is
        // offered only when no entry there has the same code.code; the list returned by map is
        // discarded.
        merchantMethods.map { merchantPayment ->
            originWallet?.addIf(merchantPayment) {
                originWallet.none { it.code.code == merchantPayment.code.code }
            }
        }

        return originWallet?.mapNotNull { walletPayment ->
            val merchantPayment = merchantMethods.find { it.code.code == walletPayment.code.code }

            when (walletPayment) {
                is PaymentMethod2.MealVoucherModel -> mergeThirdPayment(walletPayment, merchantPayment)
                is PaymentMethod2.CardModel -> mergeFirstPayment(walletPayment, merchantPayment)
                is PaymentMethod2.FoodVoucherModel -> mergeSecondPayment(walletPayment, merchantPayment)
                is PaymentMethod2.OfficeModel -> {
                    // A null officeOptions counts as disabled, so the office method is dropped by
                    // mapNotNull.
                    if (officeOptions?.enableActiveOfficeOption == true) {
                        mergeFourthPayment(walletPayment, merchantPayment)
                    } else null
                }
            }
        }
    }

    /**
     * should merge brands from wallet payment with brands from merchant payment
     */
    private fun mergeFirstPayment(
        walletPayment: PaymentMethod2.CardModel,
        merchantPayment: PaymentMethod2?
    ): PaymentMethod2.CardModel {
        return walletPayment.copy(
            brands = buildBrandList(
                walletPaymentBrands = walletPayment.items,
                merchantPaymentBrands = merchantPayment?.items
            )
        )
    }

    /**
     * should set all merchant brands to wallet payment based on its IDs
     */
    private fun mergeSecondPayment(
        walletPayment: PaymentMethod2.FoodVoucherModel,
        merchantPayment: PaymentMethod2?
    ): PaymentMethod2.FoodVoucherModel {
        return walletPayment.copy(
            brands = buildBrandList(
                walletPaymentBrands = walletPayment.items,
                merchantPaymentBrands = merchantPayment?.items
            )
        )
    }

    /**
     * should set all merchant brands to wallet payment based on its IDs
     */
    private fun mergeThirdPayment(
        walletPayment: PaymentMethod2.MealVoucherModel,
        merchantPayment: PaymentMethod2?
    ): PaymentMethod2.MealVoucherModel {
        return walletPayment.copy(
            brands = buildBrandList(
                walletPaymentBrands = walletPayment.items,
                merchantPaymentBrands = merchantPayment?.items
            )
        )
    }

    /**
     * should set all merchant brands to wallet payment based on its IDs
     */
    private fun mergeFourthPayment(
        walletPayment: PaymentMethod2.OfficeModel,
        merchantPayment: PaymentMethod2?
    ): PaymentMethod2.OfficeModel {
        return walletPayment.copy(
            brands = buildBrandList(
                walletPaymentBrands = walletPayment.items,
                merchantPaymentBrands = merchantPayment?.items
            )
        )
    }

    private fun buildBrandList(
        walletPaymentBrands: List<PaymentBrandModel>?,
        merchantPaymentBrands: List<PaymentBrandModel>?
    ) = mergeBrands(
        merchantBrands = merchantPaymentBrands,
        walletBrands = walletPaymentBrands
    )
        .map {
            // Example: merchant brands [A, B] and wallet brands [B, C] give [A, B, C] with
            // acceptByMerchant true, true and false; the flag from either source is overwritten.
            it.copy(acceptByMerchant = containsBrand(merchantPaymentBrands, it))
        }

    private fun mergeBrands(
        merchantBrands: List<PaymentBrandModel>?,
        walletBrands: List<PaymentBrandModel>?
    ) = merchantBrands.orEmpty().toMutableList().run {
        // Merchant brands are placed first so that distinctBy, which keeps the first item per id,
        // keeps the merchant's copy of a brand that both lists share.
        addAll(walletBrands.orEmpty())
        distinctBy { brand -> brand.id }
    }

    private fun containsBrand(merchantBrands: List<PaymentBrandModel>?, walletBrand: PaymentBrandModel): Boolean {
        // Null or empty merchant brands mean no brand is accepted.
        if (merchantBrands.isNullOrEmpty()) return false
        return merchantBrands.any { walletBrand.id == it.id }
    }
}
