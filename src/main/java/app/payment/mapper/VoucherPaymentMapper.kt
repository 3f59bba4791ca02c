/*
 * Builds wallet voucher payment entries by pairing a merchant payment group that offers a voucher
 * brand with each matching voucher from quavoNorList. createVoucherPayments picks the first group
 * carrying the meal voucher brand and the first carrying the food voucher brand. The two create
 * functions then emit one model per voucher of the same type, with meal entries ahead of food.
 * Each entry copies the group's name, type and code and keeps only the matching brand item. It
 * takes balance, wallet id, description and token from the voucher.
 */
package app.payment.mapper

import app.core.mapping.Mapper
import app.payment.VoucherType
import app.payment.WalletVoucherModel
import app.payment.model.DigitalWalletModel
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethod3.WalletFoodVoucherModel
import app.payment.model.PaymentMethod3.WalletMealVoucherModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2

class VoucherPaymentMapper : Mapper<List<PaymentMethodGroup>, List<PaymentMethod3>> {

    override fun mapFrom(from: List<PaymentMethodGroup>): List<PaymentMethod3> {
        // mapFrom passes no voucher list, and entries are made only per voucher, so its result is
        // always an empty list.
        return mapWithVouchers(from, null)
    }

    fun mapWithVouchers(
        from: List<PaymentMethodGroup>,
        quavoNorList: List<WalletVoucherModel>?
    ): List<PaymentMethod3> {
        return createVoucherPayments(from, quavoNorList)
    }

    private fun createVoucherPayments(
        paymentList: List<PaymentMethodGroup>,
        quavoNorList: List<WalletVoucherModel>?
    ): List<PaymentMethod3> {
        val voucherPayments = mutableListOf<PaymentMethod3>()
        // A group matches when one of its items has a name equal to the constant's name. The same
        // group can be picked for both kinds if it holds both brands, and any groups after the
        // first match are ignored.
        val mealVoucherPayment = paymentList.firstOrNull { paymentModel ->
            paymentModel.items.any { paymentBrandModel -> paymentBrandModel.name == PaymentMethodType2.IFOOD_MEAL_VOUCHER.name }
        }
        val foodVoucherPayment = paymentList.firstOrNull { paymentModel ->
            paymentModel.items.any { paymentBrandModel -> paymentBrandModel.name == PaymentMethodType2.IFOOD_FOOD_VOUCHER.name }
        }
        mealVoucherPayment?.let { paymentGroup ->
            val mealVoucherList = createMealVoucherPayments(paymentGroup, quavoNorList)
            voucherPayments.addAll(mealVoucherList)
        }
        foodVoucherPayment?.let { paymentGroup ->
            val foodVoucherList = createFoodVoucherPayments(paymentGroup, quavoNorList)
            voucherPayments.addAll(foodVoucherList)
        }
        return voucherPayments
    }

    private fun createFoodVoucherPayments(
        paymentModel: PaymentMethodGroup,
        quavoNorList: List<WalletVoucherModel>?
    ): List<WalletFoodVoucherModel> {
        val paymentList = mutableListOf<WalletFoodVoucherModel>()
        // The group was chosen for holding an item with this name, so find returns that item and
        // it becomes the entry's only item; the null fallbacks would give empty items and an empty
        // liability.
        val brandModel = paymentModel.items.find { brandModel ->
            brandModel.name == PaymentMethodType2.IFOOD_FOOD_VOUCHER.name
        }
        // A null quavoNorList, or one with no food vouchers, leaves the list empty; two food
        // vouchers give two entries that share the group fields but differ in wallet data and
        // balance.
        quavoNorList?.filter { voucher ->
            voucher.type == VoucherType.IFOOD_FOOD_VOUCHER
        }?.forEach { voucher ->
            paymentList.add(
                WalletFoodVoucherModel(
                    name = paymentModel.name,
                    type = paymentModel.type,
                    items = if (brandModel != null) listOf(brandModel) else emptyList(),
                    code = paymentModel.code,
                    liability = brandModel?.liability.orEmpty(),
                    balance = voucher.balance?.toInt(),
                    digitalWallet = DigitalWalletModel(
                        walletId = voucher.walletId,
                        name = paymentModel.name,
                        description = voucher.description,
                        tokenType = "",
                        token = voucher.token
                    )
                )
            )
        }
        return paymentList
    }

    private fun createMealVoucherPayments(
        paymentModel: PaymentMethodGroup,
        quavoNorList: List<WalletVoucherModel>?
    ): List<WalletMealVoucherModel> {
        val paymentList = mutableListOf<WalletMealVoucherModel>()
        val brandModel = paymentModel.items.find { brandModel ->
            brandModel.name == PaymentMethodType2.IFOOD_MEAL_VOUCHER.name
        }
        // Same as the food path, filtered on the meal voucher type; a voucher with a null balance
        // yields an entry with a null balance.
        quavoNorList?.filter { voucher ->
            voucher.type == VoucherType.IFOOD_MEAL_VOUCHER
        }?.forEach { voucher ->
            paymentList.add(
                WalletMealVoucherModel(
                    name = paymentModel.name,
                    type = paymentModel.type,
                    items = if (brandModel != null) listOf(brandModel) else emptyList(),
                    code = paymentModel.code,
                    liability = brandModel?.liability.orEmpty(),
                    balance = voucher.balance?.toInt(),
                    digitalWallet = DigitalWalletModel(
                        walletId = voucher.walletId,
                        name = paymentModel.name,
                        description = voucher.description,
                        tokenType = "",
                        token = voucher.token
                    )
                )
            )
        }
        return paymentList
    }
}
