/*
 * Opens payment screens: each method packs its parameters into an args object, builds the matching
 * fragment from it and passes that fragment to Navigator2 along with a tag, and usually a slide
 * transition. The methods named ForResult also pass a target fragment and request code so the
 * opened screen can report back. The ticket screen instead sets its target on the fragment itself.
 * Only showAddCardFragment reads remote config, to choose between two add-card screens. The class
 * keeps no mutable state: its three constructor dependencies are its only fields.
 */
package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.AppDestination
import app.groceries.factories.PaymentItemsMapper
import app.payment.args.AddCardFragmentArgs
import app.payment.args.AddPaymentListArgs
import app.payment.args.CardBrandListArgs
import app.payment.args.EditCardFragmentArgs
import app.payment.args.OnlinePaymentListArgs
import app.payment.args.PaymentTabListArgs
import app.payment.args.RemoveCardDialogArgs
import app.payment.args.TicketPaymentAuthArgs
import app.payment.args.VerifyCardFragmentArgs
import app.payment.model.AddablePaymentComponentModel
import app.payment.model.AddablePaymentComponentOptionModel
import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethodModel as PaymentMethod2
import app.payment.model.TicketType
import app.payment.model2.PaymentMethodType2
import app.payment.remoteconfig.PaymentRemoteConfigService
import app.payment3.SelectedPayment
import app.payment5.ExclusivePaymentIssuerModel
import br.com.miretec.payment.cardregister.presentation.CardRegisterFragment
import br.com.miretec.payment.presentation.home.GalsaVexFragment
import br.com.miretec.payment.presentation.view.AddCardFragment
import br.com.miretec.payment.presentation.view.AddPaymentListBottomDialogFragment
import br.com.miretec.payment.presentation.view.CardBrandListFragment
import br.com.miretec.payment.presentation.view.EditCardFragment
import br.com.miretec.payment.presentation.view.OnlinePaymentListFragment
import br.com.miretec.payment.presentation.view.PaymentTabListFragment
import br.com.miretec.payment.presentation.view.RemoveCardDialogFragment
import br.com.miretec.payment.presentation.view.TicketPaymentAuthFragment
import br.com.miretec.payment.presentation.view.VerifyCardFragment
import cardregister.presentation.CardRegisterFragmentArgs
import galsavex.args.GalsaVexFragmentArgs
import java.math.BigDecimal
import navigation.Navigator2
import payment.navigation.PaymentNavigator

/**
 * Navigator2 performs every screen transition except the bottom sheet, which shows itself through
 * a FragmentManager. The remote config service is read only when choosing the add-card flow. The
 * mapper is used only to build the bottom sheet's options.
 */
class AppPaymentNavigator(
    private val navigator: Navigator2,
    private val paymentRemoteConfigService: PaymentRemoteConfigService,
    private val addCardOptionsMapper: PaymentItemsMapper
) : PaymentNavigator {

    /**
     * Converts brands one to one, keeping their order. A brand's allowedCombination survives only
     * when the caller also asks for the tags. For example, a brand flagged true with
     * showAllowedCombinationTags false yields false. A missing additionalData or missing ticket
     * URL becomes an empty string rather than null.
     */
    private fun mapCardBrands(
        brands: List<PaymentBrandModel>,
        showAllowedCombinationTags: Boolean
    ): List<AddablePaymentComponentOptionModel> {
        return brands.map {
            AddablePaymentComponentOptionModel(
                code = it.name,
                id = it.id,
                description = it.description,
                paymentMethodTicketAuthUrl = it.additionalData?.ticketAuthenticationUrl.orEmpty(),
                allowedCombination = it.allowedCombination && showAllowedCombinationTags
            )
        }
    }

    /**
     * Wraps the order id in RemoveCardDialogArgs under a fixed key string. A null id is wrapped
     * too, so the bundle always carries the args object.
     */
    private fun createOrderBundle(orderId: String?): Bundle {
        return Bundle().apply {
            putParcelable("ifood:fragment:arg", RemoveCardDialogArgs(orderId))
        }
    }

    /**
     * Opens the remove-card dialog for the given order. This is one of two methods that use
     * neither a tag nor a transition, the other being showFragment.
     */
    override fun showMessage(orderId: String?) {
        navigator.showDialog(RemoveCardDialogFragment::class.java, createOrderBundle(orderId))
    }

    /**
     * Always uses the WALLET list type and opens the screen as a deep link under the PROFILE
     * destination. No target fragment or request code is given, so nothing is routed back to a
     * caller.
     */
    override fun showPaymentMethod(paymentMethod: PaymentMethodType2) {
        val args = AddCardFragmentArgs(
            paymentListType = PaymentListType.WALLET,
            paymentMethod = paymentMethod
        )
        navigator.showDeepLinkFragment(
            appDestination = AppDestination.PROFILE,
            fragment = AddCardFragment.create(args),
            tag = "PAYMENT_STACK"
        )
    }

    /**
     * Builds the args from the page and wallet ids, the QR-code option, the access point and the
     * highlights text. The fragment is pushed with the PAYMENT_STACK tag and a slide transition.
     */
    override fun showGalsaVexFragment(
        pageId: String?,
        walletId: String?,
        showQrCodeOption: Boolean,
        destination: AppDestination?,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        totalPaymentHighlights: String?
    ) {
        val addCardArgs = GalsaVexFragmentArgs(
            pageId = pageId,
            walletId = walletId,
            showQrCodeOption = showQrCodeOption,
            accessPoint = accessPoint,
            totalPaymentHighlights = totalPaymentHighlights
        )
        navigator.showFragment(
            appDestination = destination,
            fragment = GalsaVexFragment.newInstance(addCardArgs),
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * This is the only tagged screen that takes its tag from the caller, as backStackName. All the
     * others use the fixed PAYMENT_STACK tag.
     */
    override fun showVerifyCardFragmentForResult(
        destination: AppDestination?,
        backStackName: String,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        cardNumber: String?,
        methodCode: String?,
        brandId: String?,
        merchantId: String?,
        targetFragment: Fragment,
        requestCode: Int,
        totalOrder: BigDecimal?,
        isFromPaymentActionHandler: Boolean,
        showMotivesDescription: Boolean,
        errorTitle: String?,
        errorMessage: String?
    ) {
        // The args are passed by position, so their order must match VerifyCardFragmentArgs
        // exactly. merchantId and cardNumber are both String?, so swapping them would still
        // compile while mixing up their values. methodCode is converted with
        // PaymentMethodType2.fromName before it is stored.
        val args = VerifyCardFragmentArgs(
            accessPoint,
            paymentListType,
            merchantId,
            cardNumber,
            PaymentMethodType2.fromName(methodCode),
            brandId,
            totalOrder,
            isFromPaymentActionHandler,
            showMotivesDescription,
            errorTitle,
            errorMessage
        )
        navigator.showFragmentForResult(
            appDestination = destination,
            fragment = VerifyCardFragment.newInstance(args),
            tag = backStackName,
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }

    /**
     * Shows the add-payment bottom sheet directly through the given FragmentManager rather than
     * through Navigator2. The chosen option reaches targetFragment under requestCode.
     */
    override fun showFragment(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        list: List<PaymentMethod2>?
    ) {
        // A null list is treated as empty, so the mapper is always given a list.
        val addCardOptionsList = list ?: emptyList()
        AddPaymentListBottomDialogFragment.show(
            fragmentManager = fragmentManager,
            targetFragment = targetFragment,
            addPaymentListArgs = AddPaymentListArgs(
                options = addCardOptionsMapper.mapToItems(addCardOptionsList)
            ),
            requestCode = requestCode
        )
    }

    /**
     * Wraps the mapped brands and the payment method into one AddablePaymentComponentModel. The
     * list screen therefore receives the brands already filtered for allowedCombination tags.
     */
    override fun showCardBrandListFragment(
        destination: AppDestination?,
        targetFragment: Fragment,
        requestCode: Int,
        paymentListType: PaymentListType,
        method: PaymentMethodType2,
        cardBrands: List<PaymentBrandModel>,
        merchantId: String?,
        accessPoint: AccessPoint2,
        showAllowedCombinationTags: Boolean
    ) {
        val fragment = CardBrandListFragment.newInstance(
            cardBrandListArgs = CardBrandListArgs(
                paymentModel = AddablePaymentComponentModel(
                    mapCardBrands(cardBrands, showAllowedCombinationTags),
                    method
                ),
                merchantId = merchantId,
                accessPoint = accessPoint,
                paymentListType = paymentListType
            )
        )
        navigator.showFragmentForResult(
            appDestination = destination,
            fragment = fragment,
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }

    /**
     * Forwards the card identifiers and the two validation flags unchanged. The result returns to
     * targetFragment under requestCode.
     */
    override fun showEditCardFragment(
        targetFragment: Fragment,
        destination: AppDestination?,
        paymentType: PaymentListType,
        merchantId: String?,
        cardNumber: String,
        methodCode: String,
        isCardValidation: Boolean,
        isAcceptedByMerchant: Boolean,
        requestCode: Int,
        accessPoint: AccessPoint2
    ) {
        val addCardArgs = EditCardFragmentArgs(
            paymentType = paymentType,
            merchantId = merchantId,
            cardNumber = cardNumber,
            methodCode = methodCode,
            isCardValidation = isCardValidation,
            isAcceptedByMerchant = isAcceptedByMerchant,
            accessPoint = accessPoint
        )
        navigator.showFragmentForResult(
            appDestination = destination,
            fragment = EditCardFragment.newInstance(addCardArgs),
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }

    /**
     * When both conditions hold, the screen is CardRegisterFragment; otherwise it is
     * AddCardFragment. For example, DEBIT with the flag on opens card register, while CREDIT with
     * the flag off opens AddCardFragment. paymentDiscountMessage is passed only in the
     * AddCardFragment branch. Both branches return their result to the same target and request
     * code.
     */
    override suspend fun showAddCardFragment(
        navDomainType: AppDestination?,
        targetFragment: Fragment,
        paymentListType: PaymentListType,
        paymentMethod: PaymentMethodType2,
        paymentBrandId: String?,
        accessPoint: AccessPoint2,
        merchantId: String?,
        requestCode: Int,
        paymentDiscountMessage: String?
    ) {
        val isCardRegisterEnabled = paymentRemoteConfigService.isNewCardFlowEnabled()
        val isCardRegisterMethod =
            listOf(PaymentMethodType2.CREDIT, PaymentMethodType2.DEBIT).contains(paymentMethod)
        // Credit and debit cards use the card register flow when it is enabled remotely
        if (isCardRegisterEnabled && isCardRegisterMethod) {
            navigator.showFragmentForResult(
                appDestination = navDomainType,
                fragment = CardRegisterFragment.create(
                    CardRegisterFragmentArgs(
                        paymentListType = paymentListType,
                        paymentMethod = paymentMethod,
                        paymentBrandId = paymentBrandId,
                        merchantId = merchantId,
                        accessPoint = accessPoint
                    )
                ),
                tag = "PAYMENT_STACK",
                transitionType = Navigator2.TransitionType.SLIDE,
                targetFragment = targetFragment,
                requestCode = requestCode
            )
        } else {
            // The same tag, transition and result routing as in the card-register branch are used
            // here, so callers handle one request code whichever screen opens.
            val addCardArgs = AddCardFragmentArgs(
                paymentListType = paymentListType,
                paymentMethod = paymentMethod,
                paymentBrandId = paymentBrandId,
                merchantId = merchantId,
                accessPoint = accessPoint,
                paymentDiscountMessage = paymentDiscountMessage
            )
            navigator.showFragmentForResult(
                appDestination = navDomainType,
                fragment = AddCardFragment.create(addCardArgs),
                tag = "PAYMENT_STACK",
                transitionType = Navigator2.TransitionType.SLIDE,
                targetFragment = targetFragment,
                requestCode = requestCode
            )
        }
    }

    /**
     * This screen returns its result to the caller even though it is opened with plain
     * showFragment. The target fragment is set on the fragment itself before the push.
     */
    override fun showTicketPaymentAuthFragment(
        destination: AppDestination?,
        targetFragment: Fragment,
        requestCode: Int,
        ticketBrand: TicketType,
        methodCode: String?,
        authenticationUrl: String,
        brandId: String
    ) {
        val fragment = TicketPaymentAuthFragment.newInstance(
            args = TicketPaymentAuthArgs(
                ticketBrand = ticketBrand,
                methodCode = methodCode,
                ticketBrandId = brandId,
                authenticationUrl = authenticationUrl
            )
        ).apply {
            // This call is what links the auth screen to the caller. Without it, no target
            // fragment would receive requestCode.
            setTargetFragment(targetFragment, requestCode)
        }
        navigator.showFragment(
            appDestination = destination,
            fragment = fragment,
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Opens the payment list without expecting a result. The title is always shown.
     */
    override fun showPaymentListFragment(
        destination: AppDestination?,
        accessPoint: AccessPoint2,
        selectedPayment: SelectedPayment?,
        paymentListType: PaymentListType,
        verifyPaymentId: String?,
        isSuccessLinkingAccount: Boolean,
        isBenefitsAccountLinkingEnabled: Boolean
    ) {
        // shouldReturnToBenefitsApp is true only when the access point is
        // IFOOD_BENEFITS_ACCOUNT_LINKING and the linking feature is enabled. For example, the same
        // access point with isBenefitsAccountLinkingEnabled false gives false.
        val fragment = OnlinePaymentListFragment.newInstance(
            OnlinePaymentListArgs(
                paymentListType = paymentListType,
                accessPoint = accessPoint,
                selectedPayment = selectedPayment,
                showTitle = true,
                verifyPaymentId = verifyPaymentId,
                isSuccessLinkingAccount = isSuccessLinkingAccount,
                shouldReturnToBenefitsApp = accessPoint == AccessPoint2.IFOOD_BENEFITS_ACCOUNT_LINKING && isBenefitsAccountLinkingEnabled
            )
        )
        navigator.showFragment(
            appDestination = destination,
            fragment = fragment,
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * Uses the same list fragment as showPaymentListFragment, but sets shouldReturnResult to true
     * and registers the caller as the target. It also passes the merchant, the exclusive issuers
     * and the wallet balance to filter or annotate the options.
     */
    override fun showPaymentListFragmentForResult(
        destination: AppDestination?,
        accessPoint: AccessPoint2,
        paymentListType: PaymentListType,
        selectedPayment: SelectedPayment?,
        targetFragment: Fragment,
        requestCode: Int,
        merchantId: String?,
        exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
        walletBalance: BigDecimal?,
        isBalanceEnabled: Boolean
    ) {
        val fragment = OnlinePaymentListFragment.newInstance(
            OnlinePaymentListArgs(
                paymentListType = paymentListType,
                accessPoint = accessPoint,
                merchantId = merchantId,
                selectedPayment = selectedPayment,
                showTitle = true,
                shouldReturnResult = true,
                exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
                walletBalanceValue = walletBalance,
                isBalanceEnabled = isBalanceEnabled
            )
        )
        navigator.showFragmentForResult(
            appDestination = destination,
            fragment = fragment,
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }

    /**
     * Uses the tabbed list fragment instead of the online list. Here merchantId and totalOrder are
     * non-null, unlike the other list methods. The balance flag, takeaway flag, tags and
     * isFromTalleNor are forwarded as given.
     */
    override fun showCheckoutPaymentListFragmentForResult(
        destination: AppDestination?,
        targetFragment: Fragment,
        merchantId: String,
        totalOrder: BigDecimal,
        walletBalance: BigDecimal?,
        selectedPayment: SelectedPayment?,
        isBalanceEnabled: Boolean,
        isTakeAway: Boolean,
        tags: String?,
        requestCode: Int,
        isFromTalleNor: Boolean,
        accessPoint: AccessPoint2
    ) {
        val fragment = PaymentTabListFragment.newInstance(
            PaymentTabListArgs(
                merchantId = merchantId,
                totalOrder = totalOrder,
                walletBalance = walletBalance,
                isBalanceEnabled = isBalanceEnabled,
                isTakeAway = isTakeAway,
                selectedPayment = selectedPayment,
                tags = tags,
                isFromTalleNor = isFromTalleNor,
                accessPoint = accessPoint
            )
        )
        navigator.showFragmentForResult(
            appDestination = destination,
            fragment = fragment,
            tag = "PAYMENT_STACK",
            transitionType = Navigator2.TransitionType.SLIDE,
            targetFragment = targetFragment,
            requestCode = requestCode
        )
    }
}
