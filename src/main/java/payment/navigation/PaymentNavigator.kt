/*
 * Declares the payment navigation contract for messages, payment method, card, ticket and
 * payment-list screens, with no behaviour of its own. Most calls take a targetFragment and
 * requestCode, which identify the fragment that asked for the screen. showPaymentListFragment and
 * showGalsaVexFragment take neither. Only showAddCardFragment is suspending, so only it needs a
 * coroutine at the call site.
 */
package payment.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.AppDestination
import app.navigation.AccessPoint2
import app.navigation.PaymentListType
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.TicketType
import app.payment.model2.PaymentMethodType2
import app.payment3.SelectedPayment
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal

interface PaymentNavigator {

    fun showMessage(orderId: String?)

    fun showPaymentMethod(paymentMethod: PaymentMethodType2)

    /**
     * Only accessPoint is required; by default the QR code option is shown and the list type is
     * WALLET.
     */
    fun showGalsaVexFragment(
        pageId: String? = null,
        walletId: String? = null,
        showQrCodeOption: Boolean = true,
        destination: AppDestination? = null,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        totalPaymentHighlights: String? = null
    )

    /**
     * backStackName is constrained by the VerifyCardFlow.Type annotation and defaults to
     * CARD_VALIDATION. cardNumber, methodCode and brandId have no defaults, so callers must pass
     * them even when they are null.
     */
    fun showVerifyCardFragmentForResult(
        destination: AppDestination? = null,
        @VerifyCardFlow.Type backStackName: String = "CARD_VALIDATION",
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        cardNumber: String?,
        methodCode: String?,
        brandId: String?,
        merchantId: String? = null,
        targetFragment: Fragment,
        requestCode: Int,
        totalOrder: BigDecimal? = null,
        isFromPaymentActionHandler: Boolean = false,
        showMotivesDescription: Boolean = true,
        errorTitle: String? = null,
        errorMessage: String? = null
    )

    /**
     * Unlike the other calls, this one takes the FragmentManager from the caller; list may be
     * null.
     */
    fun showFragment(fragmentManager: FragmentManager, targetFragment: Fragment, requestCode: Int, list:List<PaymentMethod2>?)

    /**
     * cardBrands is a non-null list; allowed combination tags stay off unless
     * showAllowedCombinationTags is true.
     */
    fun showCardBrandListFragment(
        destination: AppDestination? = null,
        targetFragment: Fragment,
        requestCode: Int,
        paymentListType: PaymentListType,
        method: PaymentMethodType2,
        cardBrands: List<PaymentBrandModel>,
        merchantId: String? = null,
        accessPoint: AccessPoint2,
        showAllowedCombinationTags: Boolean = false
    )

    /**
     * cardNumber and methodCode must be non-null here, unlike the verify call; isCardValidation
     * defaults to false and isAcceptedByMerchant to true.
     */
    fun showEditCardFragment(
        targetFragment: Fragment,
        destination: AppDestination? = null,
        paymentType: PaymentListType,
        merchantId: String?,
        cardNumber: String,
        methodCode: String,
        isCardValidation: Boolean = false,
        isAcceptedByMerchant: Boolean = true,
        requestCode: Int,
        accessPoint: AccessPoint2
    )


    /**
     * Suspending, so it must be invoked from a coroutine or another suspend function.
     */
    suspend fun showAddCardFragment(
        navDomainType: AppDestination? = null,
        targetFragment: Fragment,
        paymentListType: PaymentListType,
        paymentMethod: PaymentMethodType2,
        paymentBrandId: String? = null,
        accessPoint: AccessPoint2,
        merchantId: String? = null,
        requestCode: Int,
        paymentDiscountMessage: String? = null
    )

    /**
     * authenticationUrl and brandId are required non-null strings, while methodCode is optional.
     */
    fun showTicketPaymentAuthFragment(
        destination: AppDestination? = null,
        targetFragment: Fragment,
        requestCode: Int,
        ticketBrand: TicketType,
        methodCode: String? = null,
        authenticationUrl:String,
        brandId: String
    )

    /**
     * Takes no target fragment or request code. selectedPayment comes before paymentListType here
     * but after it in the for-result variant, so pass these arguments by name.
     */
    fun showPaymentListFragment(
        destination: AppDestination? = null,
        accessPoint: AccessPoint2,
        selectedPayment: SelectedPayment?=null,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        verifyPaymentId: String? = null,
        isSuccessLinkingAccount: Boolean = false,
        isBenefitsAccountLinkingEnabled: Boolean = false
    )

    /**
     * exclusiveAcceptedIssuerList defaults to an empty list, and balance use is off unless
     * isBalanceEnabled is true.
     */
    fun showPaymentListFragmentForResult(
        destination: AppDestination? = null,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        selectedPayment: SelectedPayment? = null,
        targetFragment: Fragment,
        requestCode: Int,
        merchantId: String? = null,
        exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel> = emptyList(),
        walletBalance: BigDecimal? = null,
        isBalanceEnabled: Boolean = false
    )

    /**
     * merchantId and totalOrder are required here; accessPoint defaults to CHECKOUT and
     * isFromTalleNor to true.
     */
    fun showCheckoutPaymentListFragmentForResult(
        destination: AppDestination? = null,
        targetFragment: Fragment,
        merchantId: String,
        totalOrder: BigDecimal,
        walletBalance: BigDecimal? = null,
        selectedPayment: SelectedPayment? = null,
        isBalanceEnabled: Boolean = false,
        isTakeAway: Boolean = false,
        tags: String? = null,
        requestCode: Int,
        isFromTalleNor: Boolean = true,
        accessPoint: AccessPoint2 = AccessPoint2.CHECKOUT
    )
}
