package br.com.miretec.payment.flow

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.payment.action3.ThreeDsChallengeShopperParams
import app.payment.action3.ThreeDsIdentifyShopperParams
import app.payment.model.PaymentMethod3
import app.payment.model.PaymentMethodGroup
import app.threeds.ThreeDsProvider
import paymentaction.PaymentActionResult
import payment2.firstItemId
import java.math.BigDecimal

private const val PAYMENT_CODE = 887
private const val PAYMENT_ACTION_RESULT = "PAYMENT_ACTION_RESULT"

/**
 * Runs the 3DS steps of a payment action through the [ThreeDsProvider] and hands the outcome to the
 * fragment as a payment action result (request code 887, extra "PAYMENT_ACTION_RESULT"), as the
 * other payment action screens do. A successful step carries the 3DS data and asks the caller to
 * process the payment again.
 */
class ThreeDSActionHandler(
    private val threeDsProvider: ThreeDsProvider
) {

    fun startThreeDsIdentify(
        paymentMethod: PaymentMethodGroup?,
        parentFragment: Fragment,
        action: ThreeDsIdentifyShopperParams,
        amount: BigDecimal?
    ) {
        threeDsProvider.getAuthenticationParameters(
            model = action,
            coroutineScope = parentFragment.lifecycleScope,
            onGetAuthenticationSuccess = { sendResult(parentFragment, paymentMethod, it, null) },
            onGetAuthenticationError = { _, message -> sendResult(parentFragment, paymentMethod, emptyMap(), message.orEmpty()) }
        )
    }

    fun startThreeDsChallenge(
        paymentMethod: PaymentMethodGroup?,
        parentFragment: Fragment,
        action: ThreeDsChallengeShopperParams
    ) {
        threeDsProvider.startChallenge(
            activity = parentFragment.requireActivity(),
            model = action,
            onChallengeSuccess = { sendResult(parentFragment, paymentMethod, it, null) },
            onChallengeError = { _, message -> sendResult(parentFragment, paymentMethod, emptyMap(), message) }
        )
    }

    private fun sendResult(
        fragment: Fragment,
        paymentMethod: PaymentMethodGroup?,
        threeDsData: Map<String, String>,
        error: String?
    ) {
        val success = error == null
        val intent = Intent().putExtra(
            PAYMENT_ACTION_RESULT,
            PaymentActionResult(
                methodCode = paymentMethod?.code?.code?.name.orEmpty(),
                brandId = paymentMethod?.firstItemId().orEmpty(),
                cardNumber = (paymentMethod as? PaymentMethod3.CardModel)?.data?.number,
                shouldRetry = success,
                isSuccess = success,
                withData = success,
                additionalData = threeDsData,
                error = error
            )
        )
        fragment.onActivityResult(PAYMENT_CODE, if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
    }
}
