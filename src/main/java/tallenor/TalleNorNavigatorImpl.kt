/*
 * Shows a payment selector fragment in a container. A selector that is already added under a fixed
 * tag is reused; otherwise one is built. The fragment type comes from two remote flags and whether
 * the access point is a checkout one, tried in order: split, then multiple, then single. A new
 * fragment is added, and its transaction is run at once.
 */
package tallenor

import androidx.fragment.app.FragmentManager
import app.fragments.addFragment
import app.injection.repository.TalleNorConfigService
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import app.navigation.isCheckoutAccessPoint
import app.payment5.ExclusivePaymentIssuerModel
import app.payment.remoteconfig.PaymentRemoteConfigService
import br.com.miretec.payment.tallenor.presentation.TalleNorFragment
import br.com.miretec.payment.tallenor.presentation.multiple.MultipleTalleNorFragment
import br.com.miretec.payment.tallenor.presentation.single.SingleTalleNorFragment
import br.com.miretec.payment.tallenor.presentation.split.SplitTalleNorFragment
import java.math.BigDecimal

/**
 * Both services are read only when a new fragment must be built, so a flag change affects the next
 * new selector but not one that is reused.
 */
internal class TalleNorNavigatorImpl(
    private val talleNorConfigService: TalleNorConfigService,
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : TalleNorNavigator {
    private companion object {
        /**
         * Both the lookup and the add use this tag. If only one of them changed, lookup would miss
         * every time and each call would add another selector.
         */
        const val PAYMENT_SELECTOR_FRAGMENT_TAG = "payment-selector"
    }

    override fun showTalleNor(
        childFragmentManager: FragmentManager,
        containerId: Int,
        paymentListType: PaymentListType,
        accessPoint: AccessPoint,
        title: String?,
        amount: BigDecimal?,
        subtitle: String?,
        isEditable: Boolean,
        isCheckoutFlow: Boolean,
        exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
        isExclusiveOnly: Boolean,
        isNewPaymentAllowed: Boolean
    ) {
        // A fragment that is found and added is only shown again, and none of this call's
        // arguments reach it. A fragment that is found but not added falls through to run, so a
        // new one is created. The let block yields commit's non-null result, so run executes only
        // on the fallback.
        childFragmentManager.findFragmentByTag(PAYMENT_SELECTOR_FRAGMENT_TAG)?.takeIf { it.isAdded }?.let { previousFragment ->
            childFragmentManager.beginTransaction().show(previousFragment).commit()
        } ?: run {
            // Example: split on and checkout gives the split fragment whatever the multiple flag
            // is. Without checkout, any flag values give the single fragment.
            val isMultipleEnabled = talleNorConfigService.isCarouselEnabled
            val isPaymentSplitEnabled = paymentRemoteConfigService.isNewBalanceSplitPaymentEnabled()
            val isCheckout = accessPoint.isCheckoutAccessPoint()

            // Only the single branch receives isNewPaymentAllowed. The split and multiple variants
            // are built without it.
            val talleNorFragment: TalleNorFragment = when {
                isPaymentSplitEnabled && isCheckout ->
                    SplitTalleNorFragment.newInstance(
                        paymentListType = paymentListType,
                        merchantUuid = title,
                        tags = subtitle,
                        orderTotal = amount,
                        showWalletBalanceOption = isEditable,
                        isTakeAway = isCheckoutFlow,
                        accessPoint = accessPoint,
                        exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
                        avoidCache = isExclusiveOnly
                    )
                // This branch is reached only when split is off or the access point is not
                // checkout. Because it also needs checkout, in effect it covers checkout with
                // split off.
                isMultipleEnabled && isCheckout ->
                    MultipleTalleNorFragment.newInstance(
                        paymentListType = paymentListType,
                        merchantUuid = title,
                        tags = subtitle,
                        orderTotal = amount,
                        showWalletBalanceOption = isEditable,
                        isTakeAway = isCheckoutFlow,
                        accessPoint = accessPoint,
                        exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
                        avoidCache = isExclusiveOnly
                    )
                else ->
                    SingleTalleNorFragment.newInstance(
                        paymentListType = paymentListType,
                        merchantUuid = title,
                        tags = subtitle,
                        orderTotal = amount,
                        showWalletBalanceOption = isEditable,
                        isTakeAway = isCheckoutFlow,
                        accessPoint = accessPoint,
                        exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
                        avoidCache = isExclusiveOnly,
                        isPaymentEditable = isNewPaymentAllowed
                    )
            }
            // The fragment is added through the addFragment extension under the shared tag, so the
            // lookup above finds it on later calls.
            childFragmentManager
                .beginTransaction()
                .addFragment(
                    talleNorFragment,
                    PAYMENT_SELECTOR_FRAGMENT_TAG,
                    containerId = containerId
                )
                .commit()
            // Run at once, so that the next call finds the selector under its tag.
            childFragmentManager.executePendingTransactions()
        }
    }
}
