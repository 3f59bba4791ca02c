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

    fun showMessage(message: String)

    fun showPaymentMethod(paymentMethod: PaymentMethodType2)

    /**
     * Only accessPoint lacks a default; the list type falls back to WALLET.
     */
    fun showGalsaVexFragment(
        merchantId: String? = null,
        merchantName: String? = null,
        showCloseButton: Boolean = true,
        navDomainType: AppDestination? = null,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        requestId: String? = null
    )

    /**
     * Default flow value must match one of the string constants accepted by VerifyCardFlow.Type,
     * since the annotation constrains which literals callers may pass.
     */
    fun showVerifyCardFragmentForResult(
        navDomainType: AppDestination? = null,
        @VerifyCardFlow.Type flow: String = "CARD_VALIDATION",
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        title: String,
        subtitle: String,
        buttonLabel: String,
        message: String? = null,
        targetFragment: Fragment,
        requestCode: Int,
        amount: BigDecimal? = null,
        isEditable: Boolean = false,
        showCancel: Boolean = true,
        cardNumber: String? = null,
        cardId: String? = null
    )

    /**
     * Places fragment into containerId of the given fragmentManager rather than the navigator's
     * own, passing the payment methods along with it.
     */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, paymentMethods:List<PaymentMethod2>)

    fun showCardBrandListFragment(
        navDomainType: AppDestination? = null,
        targetFragment: Fragment,
        requestCode: Int,
        paymentListType: PaymentListType,
        paymentMethod: PaymentMethodType2,
        paymentBrands: List<PaymentBrandModel>,
        merchantId: String? = null,
        accessPoint: AccessPoint2,
        showBack: Boolean = false
    )

    fun showEditCardFragment(
        targetFragment: Fragment,
        navDomainType: AppDestination? = null,
        paymentListType: PaymentListType,
        cardNumber: String,
        brandId: String,
        cardId: String,
        isReadOnly: Boolean = false,
        showCancel: Boolean = true,
        requestCode: Int,
        accessPoint: AccessPoint2
    )


    /**
     * Suspending, unlike the other screens, so it must be called from a coroutine; targetFragment
     * may be null, unlike the other result-returning screens.
     */
    suspend fun showAddCardFragment(
        navDomainType: AppDestination? = null,
        targetFragment: Fragment? = null,
        paymentListType: PaymentListType,
        paymentMethod: PaymentMethodType2,
        paymentBrandId: String? = null,
        accessPoint: AccessPoint2,
        merchantId: String? = null,
        requestCode: Int,
        paymentDiscountMessage: String? = null
    )

    fun showTicketPaymentAuthFragment(
        navDomainType: AppDestination? = null,
        targetFragment: Fragment,
        requestCode: Int,
        ticketType: TicketType,
        ticketId: String? = null,
        merchantId:String,
        orderId: String
    )

    fun showPaymentListFragment(
        navDomainType: AppDestination? = null,
        accessPoint: AccessPoint2,
        selectedPayment: SelectedPayment?=null,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        merchantId: String? = null,
        isPaymentSelectable: Boolean = false,
        showTitle: Boolean = false
    )

    /**
     * paymentIssuers defaults to an empty list rather than null, so implementations can iterate it
     * without a null check.
     */
    fun showPaymentListFragmentForResult(
        navDomainType: AppDestination? = null,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType = PaymentListType.WALLET,
        selectedPayment: SelectedPayment? = null,
        targetFragment: Fragment,
        requestCode: Int,
        merchantId: String? = null,
        paymentIssuers: List<ExclusivePaymentIssuerModel> = emptyList(),
        amount: BigDecimal? = null,
        showAll: Boolean = false
    )

    /**
     * merchantId and amount are required here, unlike the wallet list, and accessPoint defaults to
     * CHECKOUT so checkout callers may omit it.
     */
    fun showCheckoutPaymentListFragmentForResult(
        navDomainType: AppDestination? = null,
        targetFragment: Fragment,
        merchantId: String,
        amount: BigDecimal,
        maxAmount: BigDecimal? = null,
        selectedPayment: SelectedPayment? = null,
        showAll: Boolean = false,
        showHeader: Boolean = false,
        title: String? = null,
        requestCode: Int,
        showDiscount: Boolean = true,
        accessPoint: AccessPoint2 = AccessPoint2.CHECKOUT
    )
}
