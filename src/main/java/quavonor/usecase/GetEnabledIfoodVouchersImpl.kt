/*
 * Returns the wallet's payment methods filtered down to meal and food vouchers whose feature tag
 * is present in the session tags. The tags are checked first, so the wallet call is skipped when
 * neither tag exists. Each listed method is then kept if its type matches an enabled tag. Wallet
 * failures pass through unchanged.
 */
package quavonor.usecase

import app.payment.QuavoNorModel
import app.payment.VoucherType
import app.result2.Result2
import errors.ErrorModel
import quavonor.repository.WalletApi
import address3.SessionRepository2

class GetEnabledIfoodVouchersImpl(
    private val voucherRepository: WalletApi,
    private val sessionRepository: SessionRepository2
) : GetEnabledIfoodVouchers {

    override suspend fun getEnabledVouchers(isInEditModel: Boolean): Result2<List<QuavoNorModel>, ErrorModel> {
        // Returns an empty success without calling the wallet when neither voucher tag is present.
        if (isNoVoucherEnabled()) return Result2.Success(emptyList())

        return when (val result = voucherRepository.listPaymentMethods()) {
            is Result2.Success -> Result2.Success(result.value.filter {
                // With only the meal tag enabled, a list of one meal voucher and one food voucher
                // yields just the meal voucher.
                isEligible(it, isInEditModel)
            })
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    private fun getEnabledFeatures(): List<String> = sessionRepository.getTags()

    /**
     * The edit-mode and non-edit-mode checks for each type differ only in the flag. For either
     * flag value, a voucher is kept exactly when its type's tag is enabled. Tags are re-read from
     * the session on every check.
     */
    private fun isEligible(
        voucher: QuavoNorModel,
        isInEditModel: Boolean
    ) = isMealVoucherEligible(voucher, isInEditModel) ||
            isMealVoucherVisibleInEdit(voucher, isInEditModel) ||
            isFoodVoucherEligible(voucher, isInEditModel) ||
            isFoodVoucherVisibleInEdit(voucher, isInEditModel)

    private fun hasFoodVoucherEnabled() = "IFOODOFFICE_FOOD_VOUCHER" in getEnabledFeatures()

    private fun hasMealVoucherEnabled() = "IFOODOFFICE_MEAL_VOUCHER" in getEnabledFeatures()

    private fun isFoodVoucherVisibleInEdit(voucher: QuavoNorModel, isInEditModel: Boolean) =
        voucher.type == VoucherType.IFOOD_FOOD_VOUCHER && isInEditModel && hasFoodVoucherEnabled()

    private fun isFoodVoucherEligible(voucher: QuavoNorModel, isInEditModel: Boolean) =
        voucher.type == VoucherType.IFOOD_FOOD_VOUCHER && !isInEditModel && hasFoodVoucherEnabled()

    private fun isMealVoucherVisibleInEdit(voucher: QuavoNorModel, isInEditModel: Boolean) =
        voucher.type == VoucherType.IFOOD_MEAL_VOUCHER && isInEditModel && hasMealVoucherEnabled()

    private fun isMealVoucherEligible(voucher: QuavoNorModel, isInEditModel: Boolean) =
        voucher.type == VoucherType.IFOOD_MEAL_VOUCHER && !isInEditModel && hasMealVoucherEnabled()

    private fun isNoVoucherEnabled() = !hasMealVoucherEnabled() && !hasFoodVoucherEnabled()
}
