/*
 * Builds the combined-payment card for a wallet used together with another payment method. The
 * card carries both brand icons and a fixed title and action text from the string resolver.
 */
package payment.view.mapper

import app.payment2.ImageUrlType
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model.PaymentMethodGroup
import payment2.firstItemId
import app.resources.StringRes
import app.ui.StringResolver
import splitpayment.SplitCombinedTalleNorUiModel

class EvveDexUiMapper(
    private val stringResourceProvider: StringResolver
) {

    /**
     * Visibility depends only on both inputs being non-null. Both icons are still built when an
     * input is null, from whatever firstItemId returns for it.
     */
    fun createEvveDexModel(evveDexPaymentMethod: OnlinePaymentMethodModel.EvveDexModel?, paymentMethod: PaymentMethodGroup?): SplitCombinedTalleNorUiModel {
        return SplitCombinedTalleNorUiModel(
            isCombinedPaymentVisible = bothNotNull(evveDexPaymentMethod, paymentMethod),
            evveDexBrandIcon = evveDexPaymentMethod.toPaymentMethod(),
            paymentMethodBrandIcon = paymentMethod.toPaymentMethod(),
            combinedPaymentTitle = stringResourceProvider.getString(StringRes.split_combined_payment_title),
            action = stringResourceProvider.getString(StringRes.split_payment_select)
        )
    }

    private fun bothNotNull(evveDexPaymentMethod: PaymentMethodGroup?, paymentMethod: PaymentMethodGroup?) =
        evveDexPaymentMethod != null && paymentMethod != null

    private fun PaymentMethodGroup?.toPaymentMethod(): ImageUrlType =
        ImageUrlType.BrandIconUrl(
            this.firstItemId()
        )

    /**
     * Builds a hidden card: only the visibility flag is passed, and every other field keeps its
     * default.
     */
    fun createEmptyModel(): SplitCombinedTalleNorUiModel {
        return SplitCombinedTalleNorUiModel(false)
    }
}
