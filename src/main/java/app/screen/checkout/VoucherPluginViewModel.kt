/*
 * Drives the checkout voucher plugin. It keeps the cart's voucher wallet filtered for the current
 * order, pre-applies a merchant's voucher, and applies vouchers that the user picks or guided
 * vouchers whose conditions are met. It also turns unmet voucher conditions into navigation. Cart
 * changes arrive through onCartUpdated, which refetches applicable vouchers only when a hash of
 * selected cart fields changes. UI actions arrive through onUiAction and start coroutines with
 * launchInScope; each coroutine reads the cart again with fetchCart instead of keeping it. Voucher
 * changes go through updateVoucher with success and error callbacks that report back as dispatched
 * events. The only mutable field is cartHash.
 */
package app.screen.checkout

import app.date.toCalendar

import app.checkout.actions.WellaRiaFailureEvent as AddVoucherCallbackEvent
import app.checkout.actions.WellaRiaEvent as PreApplyVoucherAppliedEvent

import app.order.extensions.availableEvneVo
import app.order.extensions.availablePaymentMethodCodes
import app.order.extensions.availablePaymentType
import app.order.extensions.currentItemsComplementsOptionsDescriptions
import app.order.extensions.currentItemsDescriptions
import app.order.extensions.delivery
import app.order.extensions.deliveryFee
import app.order.extensions.guidedVoucherCode
import app.order.extensions.hasPromotionalBlockedItemTags
import app.order.extensions.isGuidedVoucher
import app.order.extensions.isLanviToConfig
import app.order.extensions.isMarketMerchant
import app.order.extensions.isScheduledDelivery
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.merchantTags
import app.order.extensions.merchantUuid
import app.order.extensions.offlineVoucher
import app.order.extensions.orderSubtotalValue
import app.order.extensions.orderTotalValue
import app.order.extensions.paymentContextTags
import app.order.extensions.promotion
import app.order.extensions.selectedDeliveryMode
import app.order.extensions.selectedPaymentCardNumber
import app.order.extensions.selectedPaymentMethod
import app.order.extensions.selectedPaymentMethodBrandId
import app.order.extensions.selectedPaymentMethodCode
import app.order.extensions.selectedScheduledDeliveryMethodSlot
import app.order.extensions.wellaRia

import app.cart.CartModel
import app.cart.WellaRiaModel

import checkout.items.CheckoutFragmentProvider as GetAddMoreItemsAction

import app.result2.Result2

import app.payment3.SelectedPayment

import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

import app.checkout.usecase2.UpdateCheckoutHandler as CheckoutScope

import app.checkout.voucher2.SetWellaRiaUseCase as SetVoucherWallet
import app.checkout.voucher2.SkipBenefitsUseCase as SkipBenefits
import app.checkout.voucher2.VoucherUpdater as UpdateVoucher

import voucher3.VoucherPluginResult as VoucherResult

import voucher5.ApplicableVouchersUseCase as GetCheckoutVouchers
import voucher5.PreApplyVoucherProvider as GetPreApplyVoucher
import voucher5.GetVouchersUseCase as GetVouchers
import voucher5.UpdatePreApplyVoucherUseCase2 as UpdatePreApplyVoucherMerchantApplied

import app.screen2.GuidedVoucherAction as VoucherConditionType
import app.screen2.Screen

/**
 * The base class gets a VoucherPluginViewModel2 state built from the same pluginContext and mapper
 * that this class receives, so the state and this view model share one context.
 */
class VoucherPluginViewModel(
    uiModelMapper: CartVoucherMapper,
    pluginContext: PluginContext,
    private val getVouchers: GetVouchers,
    private val getCheckoutVouchers: GetCheckoutVouchers,
    private val getPreApplyVoucher: GetPreApplyVoucher,
    private val updatePreApplyVoucherMerchantApplied: UpdatePreApplyVoucherMerchantApplied,
    private val updateVoucher: UpdateVoucher,
    private val setWellaRia: SetVoucherWallet,
    private val skipBenefits: SkipBenefits,
    private val getAddMoreItemsAction: GetAddMoreItemsAction
) : CheckoutPluginViewModel<VoucherPluginViewModel2, VoucherPluginAction, VoucherPluginUiModel>(
    pluginViewState = VoucherPluginViewModel2(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {

    /**
     * The same context object is kept under the CheckoutScope type for the voucher use cases. This
     * only compiles because PluginContext is a subtype of that handler type.
     */
    private val checkoutScope: CheckoutScope = pluginContext

    // Hash of the cart fields that affect the available vouchers
    private var cartHash = 0

    /**
     * The merchant id comes from the caller, while totals, the current payment selection, tags and
     * take-away mode come from a fresh fetchCart. The selected payment is built from the method
     * code name, brand id and card number, and any of these may be null.
     */
    private suspend fun buildOpenPaymentListFragmentAction(merchantUuid: String): VoucherPluginAction.OpenPaymentListFragmentAction {
        val cart = fetchCart()
        return VoucherPluginAction.OpenPaymentListFragmentAction(
            merchantId = merchantUuid,
            totalOrder = cart.orderTotalValue,
            selectedPayment = SelectedPayment(
                methodCode = cart.selectedPaymentMethodCode?.name,
                brandId = cart.selectedPaymentMethodBrandId,
                cardNumber = cart.selectedPaymentCardNumber
            ),
            tags = cart.paymentContextTags,
            isTakeAway = cart.isTakeAwayModeSelected()
        )
    }

    /**
     * A null model ends the call silently, so no callback event exists without a voucher model.
     * The merchant uuid is read from a new cart fetch at emit time, not from the cart that started
     * the update.
     */
    private suspend fun emitCallbackAddVoucherEvent(
        wellaRiaModel: WellaRiaModel?,
        httpCode: Int? = null,
        message: String? = null,
        isPreApplied: Boolean = false
    ) {
        if (wellaRiaModel == null) return
        val merchantUuid = fetchCart().merchantUuid()
        dispatchEvent(
            event = AddVoucherCallbackEvent(
                wellaRiaModel,
                isPreApplied,
                httpCode,
                message,
                merchantUuid,
            )
        )
    }

    /**
     * All filter inputs come from one cart snapshot. Item names are the item descriptions followed
     * by the complement option descriptions. The card brand list holds zero entries when no brand
     * is selected, or exactly one.
     */
    private suspend fun getCheckoutVouchers() {
        val cart = fetchCart()
        val vouchers = getVouchers(cart.merchantUuid())
        val subtotal = cart.orderSubtotalValue.toDouble()
        val paymentType = cart.selectedPaymentMethod?.type?.code?.name
        val paymentMethodType = cart.selectedPaymentMethodCode?.name
        val merchantUuid = cart.merchantUuid()
        val merchantTags = cart.merchantTags()
        // The slot is looked up twice. With no scheduled slot both start and end are null.
        val scheduleStart = cart.selectedScheduledDeliveryMethodSlot()?.startDateTime?.toCalendar()
        val scheduleEnd = cart.selectedScheduledDeliveryMethodSlot()?.endDateTime?.toCalendar()
        val isScheduled = cart.isScheduledDelivery()
        // The blocked-item-tags flag is passed as hasBlockedItemTags below.
        val isVoucherEligible = cart.hasPromotionalBlockedItemTags
        val deliveryFee = cart.deliveryFee
        val itemIds = cart.currentItemsDescriptions() + cart.currentItemsComplementsOptionsDescriptions()
        val paymentMethodIds = cart.availablePaymentMethodCodes
        val cardBrands = listOfNotNull(cart.selectedPaymentMethodBrandId)
        val deliveryMode = cart.selectedDeliveryMode()?.name
        val evneVo = cart.availableEvneVo().map { it.name }
        val checkoutVouchers = getCheckoutVouchers.applyVouchers(
            vouchers,
            subtotal,
            paymentType,
            paymentMethodType,
            merchantUuid,
            merchantTags,
            isScheduledOrder = isScheduled,
            scheduleStartDate = scheduleStart,
            scheduleEndDate = scheduleEnd,
            hasBlockedItemTags = isVoucherEligible,
            orderDeliveryFee = deliveryFee,
            itemNames = itemIds,
            availablePaymentsMethods = paymentMethodIds,
            cardBrands = cardBrands,
            selectedDeliveryMethodMode = deliveryMode,
            availableDeliveryMethodModes = evneVo
        )
        // Only a success result writes the filtered list into the cart's wallet through
        // setWellaRia. On failure setWallet is not called here.
        when (checkoutVouchers) {
            is Result2.Success -> {
                setWellaRia.setWallet(checkoutScope, checkoutVouchers.value)
                Result2.Success(Unit)
            }

            is Result2.Failure -> Result2.Failure(checkoutVouchers.value)
        }
    }

    /**
     * The branch is chosen by the isGuidedVoucher flag, not by which fields are filled. For
     * example, a guided cart with no guided code and no offline voucher returns null even when its
     * promotion holds a voucher code.
     */
    private suspend fun getSelectedVoucherCode(): String? {
        val cart = fetchCart()
        return if (cart.isGuidedVoucher) {
            // A guided voucher takes priority over the regular one. Within each, the code is
            // preferred and the campaign id is the fallback.
            cart.guidedVoucherCode ?: cart.offlineVoucher?.guidedCampaignId
        } else {
            cart.promotion?.voucherCode ?: cart.promotion?.voucherCampaignId
        }
    }

    /**
     * The lookup uses only the cart's wallet list and matches on code alone. The first match wins,
     * and null means no wallet entry has that code.
     */
    private suspend fun getVoucherModelByCode(code: String): WellaRiaModel? {
        return fetchCart().wellaRia.find {
            it.code == code
        }
    }

    /**
     * True when getSelectedVoucherCode finds either a code or a campaign id. Its callers pass this
     * as the sixth argument to updateVoucher, so the value is taken before the update runs.
     */
    private suspend fun hasAppliedVoucher(): Boolean = getSelectedVoucherCode() != null

    /**
     * The merchant is marked as pre-applied before the event is sent. In setPreApply both steps
     * run before updateVoucher starts, so the event reports the pre-apply outcome, not the result
     * of the update.
     */
    private suspend fun notifyPreApplyVoucherApplied(
        wellaRiaModel: WellaRiaModel,
        merchantUuid: String,
        success: Boolean
    ) {
        updatePreApplyVoucherMerchantApplied(merchantUuid)
        dispatchEvent(PreApplyVoucherAppliedEvent(wellaRiaModel, success))
    }

    /**
     * Only two condition types lead anywhere: a minimum order value opens the add-more-items flow,
     * and a payment type condition opens the payment list. All other types are ignored.
     */
    private fun handleEventType(type: VoucherConditionType) {
        when (type) {
            VoucherConditionType.MIN_ORDER_VALUE -> addMoreItems()
            VoucherConditionType.PAYMENT_TYPE -> changePaymentType()
            else -> Unit
        }
    }

    /**
     * Any error clears the voucher first through removeGuidedVoucher, which starts its own
     * coroutine. The callback event is sent only when there is a code or a message. For example,
     * an error with httpCode null and message null only clears the voucher.
     */
    private suspend fun onUpdateVoucherError(
        wellaRiaModel: WellaRiaModel?,
        httpCode: Int? = null,
        message: String? = null,
        isPreApplied: Boolean = false
    ) {
        removeGuidedVoucher()
        if (httpCode == null && message == null) return
        emitCallbackAddVoucherEvent(wellaRiaModel, httpCode, message, isPreApplied)
    }

    /**
     * When the update leaves no code or campaign id in the cart, no success event is sent, even
     * though the update reported success.
     */
    private suspend fun onUpdateVoucherSuccess(
        wellaRiaModel: WellaRiaModel?,
        isPreApplied: Boolean = false
    ) {
        // A success callback is reported only while the cart still holds a selected voucher code
        // or campaign id. It is read again at call time.
        if (!hasAppliedVoucher()) return
        emitCallbackAddVoucherEvent(
            wellaRiaModel = wellaRiaModel,
            isPreApplied = isPreApplied
        )
    }

    /**
     * CloseAction re-runs the plugin setup, which refetches vouchers and then tries the pre-apply.
     * The two navigation actions are outputs that this view model sends, so receiving them does
     * nothing.
     */
    override fun onUiAction(action: VoucherPluginAction) {
        when (action) {
            is VoucherPluginAction.CloseAction -> onCreatePlugin()
            is VoucherPluginAction.OnVoucherSelected -> updateVoucherByResult(action.voucher)
            is VoucherPluginAction.RefreshAction -> onGuidedVoucherCompletedConditions()
            is VoucherPluginAction.OnGuidedVoucherAction -> handleEventType(action.guidedVoucherActions)
            is VoucherPluginAction.DismissAction -> onBenefitsError()
            is VoucherPluginAction.InitAction -> dispatchOpenVoucherListAction()
            is VoucherPluginAction.OpenCheckoutVoucherListScreen, is VoucherPluginAction.OpenPaymentListFragmentAction -> Unit
        }
    }

    /**
     * Initially cartHash is 0, so the first cart whose string has a non-zero hash triggers a
     * fetch. For example, changing only the selected payment method code, while keeping the same
     * brand, total, fee, delivery and available codes, gives the same hash and no refetch.
     */
    override fun onCartUpdated(cart: CartModel?) {
        super.onCartUpdated(cart)
        val newCartHash = "${cart.delivery()}${cart.orderTotalValue}${cart.deliveryFee}${
            cart.availablePaymentMethodCodes
        }${cart.selectedPaymentMethodBrandId}".hashCode()
        if (cartHash != newCartHash) {
            cartHash = newCartHash
            launchInScope { getCheckoutVouchers() }
        }
    }

    /**
     * The action comes from getAddMoreItemsAction, using the merchant uuid and the two merchant
     * config flags from the cart. It is sent with dispatchAction, unlike the payment and
     * voucher-list actions, which use sendViewAction.
     */
    private fun addMoreItems() = launchInScope {
        val cart = fetchCart()
        dispatchAction(
            action = getAddMoreItemsAction(
                restaurantUuid = cart.merchantUuid(),
                isLanviTo = cart.isLanviToConfig(),
                isMarket = cart.isMarketMerchant()
            )
        )
    }

    /**
     * The merchant uuid read here is passed on, while buildOpenPaymentListFragmentAction fetches
     * the cart again for the remaining fields.
     */
    private fun changePaymentType() = launchInScope {
        val merchantUuid = fetchCart().merchantUuid()
        sendViewAction(
            action = buildOpenPaymentListFragmentAction(merchantUuid = merchantUuid)
        )
    }

    /**
     * The voucher list screen receives the current payment and delivery selections and the
     * available options, so it can judge each voucher. It also receives the applied code or
     * campaign id from getSelectedVoucherCode, which may be null.
     */
    private fun dispatchOpenVoucherListAction() = launchInScope {
        val cart = fetchCart()
        sendViewAction(
            action = VoucherPluginAction.OpenCheckoutVoucherListScreen(
                accessPoint = Screen.CHECKOUT,
                selectedPaymentMethodType = cart.selectedPaymentMethod?.type?.code?.name,
                selectedPaymentMethodCode = cart.selectedPaymentMethodCode?.name,
                availablePaymentsCodes = cart.availablePaymentMethodCodes,
                availablePaymentsType = cart.availablePaymentType,
                voucherCodeApplied = getSelectedVoucherCode(),
                restaurantUuid = cart.merchantUuid(),
                selectedDeliveryMethodMode = cart.selectedDeliveryMode()?.name,
                availableDeliveryMethodModes = cart.availableEvneVo().map {
                    it.name
                }
            )
        )
    }

    /**
     * A dismiss skips benefits for the whole plugin context. It does not touch a single voucher.
     */
    private fun onBenefitsError() = launchInScope {
        skipBenefits.skipBenefits(pluginContext)
    }

    /**
     * setPreApply is called only after getCheckoutVouchers has returned. Its own coroutine
     * therefore starts after the wallet update for this cart has been attempted.
     */
    private fun onCreatePlugin() = launchInScope {
        getCheckoutVouchers()
        setPreApply()
    }

    /**
     * A cart voucher matches when its code equals the pre-apply voucher code or its campaign id
     * equals the pre-apply campaign id. The first such entry in the wallet is used.
     */
    private fun setPreApply() = launchInScope {
        val cart = fetchCart()
        val preApplyVoucher = getPreApplyVoucher(merchantUuid = cart.merchantUuid())
        val voucher = cart.wellaRia.find {
            // Without a pre-apply voucher no cart voucher matches.
            preApplyVoucher != null &&
                (it.code == preApplyVoucher.voucherCode || it.campaignId == preApplyVoucher.campaignId)
        }

        // Two cases end here: no cart voucher matches the pre-apply voucher by code or campaign id, or
        // the match has an unavailability reason. Only an auto-apply match with an unavailability
        // reason is still sent to the update, with the fourth flag true and the pre-apply reported
        // as failed.
        if (voucher == null || voucher.ruleViolationCode != null) {
            // An unavailable voucher is only applied when it is auto-applied
            if (voucher != null && voucher.canPreApply) {
                // This path reports the pre-apply as failed and still sends the voucher to the
                // update. The update receives true where updateVoucherByResult passes the result's
                // isGuided value.
                notifyPreApplyVoucherApplied(
                    wellaRiaModel = voucher,
                    merchantUuid = cart.merchantUuid(),
                    success = false
                )
                updateVoucher.updateVoucher(
                    checkoutScope,
                    voucher.code,
                    voucher.campaignId,
                    voucher.benefitsToken,
                    true,
                    hasAppliedVoucher(),
                    { onUpdateVoucherSuccess(voucher, true) },
                    { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message, true) }
                )
            }
            // This return ends both the no-match case and the case of an unavailable voucher that
            // is not auto-applied.
            return@launchInScope
        }

        // An available match is reported as a successful pre-apply. It is then applied with false
        // in the guided position, and its callbacks are marked as pre-applied.
        notifyPreApplyVoucherApplied(
            wellaRiaModel = voucher,
            merchantUuid = cart.merchantUuid(),
            success = true
        )
        updateVoucher.updateVoucher(
            checkoutScope,
            voucher.code,
            voucher.campaignId,
            voucher.benefitsToken,
            false,
            hasAppliedVoucher(),
            { onUpdateVoucherSuccess(voucher, true) },
            { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message, true) }
        )
    }

    /**
     * All three voucher fields are null and both flags are false. No callbacks are passed here, so
     * this clearing update sends no callback event from this class.
     */
    private fun removeGuidedVoucher() = launchInScope {
        updateVoucher.updateVoucher(checkoutScope, null, null, null, false, false)
    }

    /**
     * The call stops quietly when the cart has no guided code or when no wallet voucher has that
     * code. Otherwise the guided voucher is applied again.
     */
    private fun onGuidedVoucherCompletedConditions() = launchInScope {
        val cart = fetchCart()
        val voucherCode = cart.guidedVoucherCode ?: return@launchInScope
        val voucher = getVoucherModelByCode(code = voucherCode) ?: return@launchInScope
        // The update runs in its own launchInScope. The event below is sent right after starting
        // it, not from the update's callbacks, so it always reports true.
        launchInScope {
            updateVoucher.updateVoucher(
                checkoutScope,
                voucher.code,
                voucher.campaignId,
                voucher.benefitsToken,
                false,
                hasAppliedVoucher(),
                { onUpdateVoucherSuccess(voucher) },
                { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message) }
            )
        }
        dispatchEvent(
            event = PreApplyVoucherAppliedEvent(voucher, true)
        )
    }

    /**
     * The result's own code, campaign id, token and guided flag are passed straight through. The
     * model found here only feeds the callback events.
     */
    private fun updateVoucherByResult(voucher: VoucherResult) = launchInScope {
        // The model is looked up by code only. A result that carries only a campaign id passes a null
        // model, and the callback event is then skipped in both the success and error paths.
        val wellaRiaModel = voucher.voucherCode?.let {
            getVoucherModelByCode(code = it)
        }
        updateVoucher.updateVoucher(
            checkoutScope,
            voucher.voucherCode,
            voucher.campaignId,
            voucher.benefitsToken,
            voucher.isGuided,
            hasAppliedVoucher(),
            { onUpdateVoucherSuccess(wellaRiaModel) },
            { httpCode, message -> onUpdateVoucherError(wellaRiaModel, httpCode, message) }
        )
    }

}

/**
 * The voucher plugin's state (the initialState above). isInitiallyVisible is true: this plugin
 * holds the checkout voucher, so the base view model shows it from the start.
 */
class VoucherPluginViewModel2(pluginContext: PluginContext2, uiModelMapper: PluginFactory<VoucherPluginUiModel>) :
    PluginViewModel<VoucherPluginAction, VoucherPluginUiModel>(
        isInitiallyVisible = true,
        uiModelMapper = uiModelMapper,
        pluginContext = pluginContext,
    )
