/*
 * Declares the one entry point that turns a NextAction into payment UI steps, implemented by
 * PaymentActionDispatcher.
 */
package groceries.payment.actions

import androidx.fragment.app.Fragment
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment.action3.NextAction
import app.payment.model.PaymentMethodGroup
import java.math.BigDecimal

interface PaymentActionHandler {

    /**
     * paymentMethodGroup and walletId default to null, so callers may omit them.
     */
    fun handlePaymentAction(
        action: NextAction,
        paymentMethodGroup: PaymentMethodGroup? = null,
        fragment: Fragment,
        accessPoint: AccessPoint,
        paymentListType: PaymentListType,
        keyValueCpf: BigDecimal?,
        walletId: String? = null
    )
}
