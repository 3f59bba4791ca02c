package payment.view.mapper

import app.payment2.ImageUrlType
import app.payment.model.OnlinePaymentMethodModel
import app.payment.model.PaymentMethodGroup
import app.resources.StringRes
import app.ui.StringResolver
import splitpayment.SplitCombinedTalleNorUiModel

/**
 * Builds the combined selector pairing the wallet method with a second payment method.
 */
class EvveDexUiMapper(
    private val stringResourceProvider: StringResolver
) {

    /**
     * Combined payment is enabled only when both methods are present; either may be null, giving a
     * null icon id.
     */
    fun createEvveDexModel(evveDexPaymentMethod: OnlinePaymentMethodModel.EvveDexModel?, paymentMethod: PaymentMethodGroup?): SplitCombinedTalleNorUiModel {
        return SplitCombinedTalleNorUiModel(
            splitCombinedPaymentEnabled = bothNotNull(evveDexPaymentMethod, paymentMethod),
            firstPaymentMethodImage = evveDexPaymentMethod.toPaymentMethod(),
            secondPaymentMethodImage = paymentMethod.toPaymentMethod(),
            splitCombinedPaymentTitle = stringResourceProvider.getString(StringRes.split_combined_payment_title),
            splitCombinedPaymentSelect = stringResourceProvider.getString(StringRes.split_payment_select)
        )
    }

    private fun bothNotNull(evveDexPaymentMethod: PaymentMethodGroup?, paymentMethod: PaymentMethodGroup?) =
        evveDexPaymentMethod != null && paymentMethod != null

    private fun PaymentMethodGroup?.toPaymentMethod(): ImageUrlType =
        ImageUrlType.BrandIconUrl(
            this?.firstItem()?.id
        )

    /**
     * Disabled model; all other fields keep the model's defaults.
     */
    fun createEmptyModel(): SplitCombinedTalleNorUiModel {
        return SplitCombinedTalleNorUiModel(false)
    }
}
