/*
 * Declares one operation that shows a payment selector inside the caller's fragment container.
 * Every argument after accessPoint has a default, so callers may pass only the manager, container,
 * list type and access point.
 */
package tallenor

import androidx.fragment.app.FragmentManager
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal

interface TalleNorNavigator {
    fun showTalleNor(
        childFragmentManager: FragmentManager,
        containerId: Int,
        paymentListType: PaymentListType,
        accessPoint: AccessPoint,
        title: String? = null,
        amount: BigDecimal? = null,
        subtitle: String? = null,
        isEditable: Boolean = false,
        isCheckoutFlow: Boolean = false,
        exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel> = emptyList(),
        isExclusiveOnly: Boolean = false,
        isNewPaymentAllowed: Boolean = true
    )
}
