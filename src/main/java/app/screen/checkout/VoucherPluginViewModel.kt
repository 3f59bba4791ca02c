package app.screen.checkout

import dates.toCalendar

import events.AddVoucherCallbackEvent
import events.PreApplyVoucherAppliedEvent

import helpers.CartDelivery
import helpers.CartItems
import helpers.CartMerchant
import helpers.CartPayment
import helpers.CartValues
import helpers.CartVoucher

import model.Cart
import app.cart.WellaRiaModel

import navigation.GetAddMoreItemsAction

import outcome.Outcome

import paymentlist.PaymentMethodModel

import plugin.PluginContext
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

import scope.CheckoutScope

import usecase.SetVoucherWallet
import usecase.SkipBenefits
import usecase.UpdateVoucher

import br.com.miretec.core.events.VoucherResult

import wallet.GetCheckoutVouchers
import wallet.GetPreApplyVoucher
import wallet.GetVouchers
import voucher5.UpdatePreApplyVoucherMerchantApplied

import walletmodel.VoucherConditionType
import walletmodel.VoucherListOrigin

class VoucherPluginViewModel(
    uiModelMapper: VoucherUiModelMapper,
    pluginContext: PluginContext,
    private val getVouchers: GetVouchers,
    private val getCheckoutVouchers: GetCheckoutVouchers,
    private val getPreApplyVoucher: GetPreApplyVoucher,
    private val updatePreApplyVoucherMerchantApplied: UpdatePreApplyVoucherMerchantApplied,
    private val updateVoucher: UpdateVoucher,
    private val setWellaRia: SetVoucherWallet,
    private val skipBenefits: SkipBenefits,
    private val getAddMoreItemsAction: GetAddMoreItemsAction
) : PluginViewModel<VoucherPluginState, VoucherPluginAction, VoucherPluginUiEvent>(
    initialState = VoucherPluginState(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {

    private val checkoutScope: CheckoutScope = pluginContext

    // Hash of the cart fields that affect the available vouchers
    private var cartHash = 0

    private suspend fun buildOpenPaymentListFragmentAction(merchantUuid: String): VoucherPluginAction.OpenPaymentList {
        val cart = fetchCart()
        return VoucherPluginAction.OpenPaymentList(
            restaurantUuid = merchantUuid,
            amount = CartValues.getTotal(cart),
            paymentMethod = PaymentMethodModel(
                id = CartPayment.getPaymentMethodType(cart)?.name,
                name = CartPayment.getPaymentMethodName(cart),
                info = CartPayment.getPaymentMethodDescription(cart)
            ),
            paymentType = CartPayment.getPaymentOption(cart),
            atDeliveryMethods = CartDelivery.getDeliveryType(cart)
        )
    }

    private suspend fun emitCallbackAddVoucherEvent(
        wellaRiaModel: WellaRiaModel?,
        httpCode: Int? = null,
        message: String? = null,
        isPreApplied: Boolean = false
    ) {
        // No callback event is sent without a voucher model, even when an error code or message
        // exists.
        if (wellaRiaModel == null) return
        val merchantUuid = CartMerchant.getMerchantUuid(fetchCart())
        sendEvent(
            event = AddVoucherCallbackEvent(
                wellaRiaModel,
                isPreApplied,
                httpCode,
                message,
                merchantUuid,
            )
        )
    }

    private suspend fun getCheckoutVouchers() {
        val cart = fetchCart()
        val vouchers = getVouchers(CartMerchant.getMerchantUuid(cart))
        val subtotal = CartValues.getSubtotal(cart).toDouble()
        val paymentType = CartPayment.getPaymentType(cart)?.name
        val paymentMethodType = CartPayment.getPaymentMethodType(cart)?.name
        val merchantUuid = CartMerchant.getMerchantUuid(cart)
        val merchantTags = CartMerchant.getMerchantTags(cart)
        val scheduleStart = CartDelivery.getScheduledPeriod(cart)?.startDate?.toCalendar()
        val scheduleEnd = CartDelivery.getScheduledPeriod(cart)?.endDate?.toCalendar()
        val isScheduled = CartDelivery.isScheduled(cart)
        val isVoucherEligible = CartVoucher.isVoucherEligible(cart)
        val deliveryFee = CartValues.getDeliveryFee(cart)
        // Complement ids are appended to item ids, so the eligibility check treats both as plain
        // item ids.
        val itemIds = CartItems.getItemIds(cart) + CartItems.getComplementIds(cart)
        val paymentMethodIds = CartPayment.getPaymentMethodIds(cart)
        // A missing card brand becomes an empty list, not a list that holds null.
        val cardBrands = listOfNotNull(CartPayment.getCardBrand(cart))
        val deliveryMode = CartDelivery.getSelectedMode(cart)?.name
        val evneVo = CartDelivery.getModes(cart).map { it.name }
        val checkoutVouchers = getCheckoutVouchers.invoke(
            vouchers,
            subtotal,
            paymentType,
            paymentMethodType,
            merchantUuid,
            merchantTags,
            isScheduled = isScheduled,
            scheduleStart = scheduleStart,
            scheduleEnd = scheduleEnd,
            isVoucherEligible = isVoucherEligible,
            deliveryFee = deliveryFee,
            itemIds = itemIds,
            paymentMethodIds = paymentMethodIds,
            cardBrands = cardBrands,
            deliveryMode = deliveryMode,
            evneVo = evneVo
        )
        // The outcome is built but not returned, because the function returns Unit. Callers cannot
        // tell whether the wallet was refreshed.
        when (checkoutVouchers) {
            is Outcome.Success -> {
                setWellaRia.set(checkoutScope, checkoutVouchers.value)
                Outcome.Success(Unit)
            }

            is Outcome.Failure -> Outcome.Failure(checkoutVouchers.error)
        }
    }

    private suspend fun getSelectedVoucherCode(): String? {
        val cart = fetchCart()
        return if (CartVoucher.hasGuidedVoucher(cart)) {
            // A guided voucher takes priority over the regular one. Within each, the code is
            // preferred and the uuid is the fallback.
            CartVoucher.getGuidedVoucherCode(cart) ?: CartVoucher.getGuidedVoucherUuid(cart)
        } else {
            CartVoucher.getVoucherCode(cart) ?: CartVoucher.getVoucherUuid(cart)
        }
    }

    private suspend fun getVoucherModelByCode(code: String): WellaRiaModel? {
        return CartVoucher.getVouchers(fetchCart()).find {
            it.code == code
        }
    }

    private suspend fun hasAppliedVoucher(): Boolean = getSelectedVoucherCode() != null

    private suspend fun notifyPreApplyVoucherApplied(
        wellaRiaModel: WellaRiaModel,
        merchantUuid: String,
        success: Boolean
    ) {
        updatePreApplyVoucherMerchantApplied(merchantUuid)
        sendEvent(PreApplyVoucherAppliedEvent(wellaRiaModel, success))
    }

    private fun handleEventType(type: VoucherConditionType) {
        when (type) {
            // Only the minimum-order and payment-type conditions lead to an action. Other
            // condition types are ignored.
            VoucherConditionType.MIN_ORDER_VALUE -> addMoreItems()
            VoucherConditionType.PAYMENT_TYPE -> changePaymentType()
            else -> Unit
        }
    }

    private suspend fun onUpdateVoucherError(
        wellaRiaModel: WellaRiaModel?,
        httpCode: Int? = null,
        message: String? = null,
        isPreApplied: Boolean = false
    ) {
        // The guided voucher is cleared on every failure, even one with no code and no message.
        // That silent case sends no callback event.
        removeGuidedVoucher()
        if (httpCode == null && message == null) return
        emitCallbackAddVoucherEvent(wellaRiaModel, httpCode, message, isPreApplied)
    }

    private suspend fun onUpdateVoucherSuccess(
        wellaRiaModel: WellaRiaModel?,
        isPreApplied: Boolean = false
    ) {
        // A success callback is reported only while the cart still holds a selected voucher code
        // or uuid. It is read again at call time.
        if (!hasAppliedVoucher()) return
        emitCallbackAddVoucherEvent(
            wellaRiaModel = wellaRiaModel,
            isPreApplied = isPreApplied
        )
    }

    override fun onReduceState(action: VoucherPluginAction) {
        when (action) {
            is VoucherPluginAction.CreatePlugin -> onCreatePlugin()
            is VoucherPluginAction.UpdateVoucherByResult -> updateVoucherByResult(action.voucher)
            is VoucherPluginAction.GuidedVoucherCompletedConditions -> onGuidedVoucherCompletedConditions()
            is VoucherPluginAction.HandleEvent -> handleEventType(action.type)
            is VoucherPluginAction.BenefitsError -> onBenefitsError()
            is VoucherPluginAction.DispatchOpenVoucherList -> dispatchOpenVoucherListAction()
            is VoucherPluginAction.OpenVoucherList, is VoucherPluginAction.OpenPaymentList -> Unit
        }
    }

    override fun onCartChanged(cart: Cart) {
        super.onCartChanged(cart)
        // Only delivery details, total, delivery fee, payment method ids and card brand go into
        // the hash, so a cart change that touches none of them keeps the current voucher wallet.
        // The first cart always reloads, unless its string happens to hash to zero, the starting
        // value.
        val newCartHash = "${CartDelivery.getDetails(cart)}${CartValues.getTotal(cart)}${CartValues.getDeliveryFee(cart)}${
            CartPayment.getPaymentMethodIds(cart)
        }${CartPayment.getCardBrand(cart)}".hashCode()
        // The hash is compared and stored before the launch, so a cart update arriving while
        // vouchers load starts a second load only if the hashed fields differ again.
        if (cartHash != newCartHash) {
            cartHash = newCartHash
            launchInScope { getCheckoutVouchers() }
        }
    }

    private fun addMoreItems() = launchInScope {
        val cart = fetchCart()
        executeUiAction(
            uiAction = getAddMoreItemsAction(
                restaurantUuid = CartMerchant.getMerchantUuid(cart),
                discount = CartMerchant.getDiscount(cart)
            )
        )
    }

    private fun changePaymentType() = launchInScope {
        val merchantUuid = CartMerchant.getMerchantUuid(fetchCart())
        sendViewAction(
            viewAction = buildOpenPaymentListFragmentAction(merchantUuid = merchantUuid)
        )
    }

    private fun dispatchOpenVoucherListAction() = launchInScope {
        val cart = fetchCart()
        sendViewAction(
            viewAction = VoucherPluginAction.OpenVoucherList(
                checkoutType = VoucherListOrigin.CHECKOUT,
                paymentTypeId = CartPayment.getPaymentType(cart)?.name,
                paymentTypeName = CartPayment.getPaymentMethodType(cart)?.name,
                paymentTypeNames = CartPayment.getPaymentTypeNames(cart),
                paymentTypeIds = CartPayment.getPaymentTypeIds(cart),
                voucherId = getSelectedVoucherCode(),
                restaurantUuid = CartMerchant.getMerchantUuid(cart),
                tipType = CartDelivery.getSelectedMode(cart)?.name,
                atDeliveryPaymentMethod = cart?.deliveryInfo?.delivery?.modes?.map {
                    it.name
                }
            )
        )
    }

    private fun onBenefitsError() = launchInScope {
        skipBenefits.skip(pluginContext)
    }

    /**
     * setPreApply launches its own coroutine after the voucher wallet call returns, so its work
     * starts only once the wallet update has been attempted.
     */
    private fun onCreatePlugin() = launchInScope {
        getCheckoutVouchers()
        setPreApply()
    }

    private fun setPreApply() = launchInScope {
        val cart = fetchCart()
        val preApplyVoucher = getPreApplyVoucher(merchantUuid = CartMerchant.getMerchantUuid(cart))
        val voucher = CartVoucher.getVouchers(cart).find {
            // A null pre-apply voucher can still match a cart voucher whose code or uuid is null,
            // because both sides of the comparison are then null.
            it.code == preApplyVoucher?.code || it.uuid == preApplyVoucher?.uuid
        }

        // Two cases end here: no cart voucher matches the pre-apply voucher by code or uuid, or
        // the match has an unavailability reason. Only an auto-apply match with an unavailability
        // reason is still sent to the update, with the fourth flag true and the pre-apply reported
        // as failed.
        if (voucher == null || voucher.unavailabilityReason != null) {
            // An unavailable voucher is only applied when it is auto-applied
            if (voucher != null && voucher.isAutoApply) {
                notifyPreApplyVoucherApplied(
                    wellaRiaModel = voucher,
                    merchantUuid = CartMerchant.getMerchantUuid(cart),
                    success = false
                )
                updateVoucher.update(
                    checkoutScope,
                    voucher.code,
                    voucher.uuid,
                    voucher.campaignId,
                    true,
                    hasAppliedVoucher(),
                    { onUpdateVoucherSuccess(voucher, true) },
                    { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message) }
                )
            }
            return@launchInScope
        }

        // The merchant is marked as pre-applied and the event is sent before the update request,
        // so a later update failure does not undo that mark.
        notifyPreApplyVoucherApplied(
            wellaRiaModel = voucher,
            merchantUuid = CartMerchant.getMerchantUuid(cart),
            success = true
        )
        updateVoucher.update(
            checkoutScope,
            voucher.code,
            voucher.uuid,
            voucher.campaignId,
            false,
            hasAppliedVoucher(),
            { onUpdateVoucherSuccess(voucher, true) },
            { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message) }
        )
    }

    private fun removeGuidedVoucher() = launchInScope {
        updateVoucher.update(checkoutScope, null, null, null, false, false)
    }

    private fun onGuidedVoucherCompletedConditions() = launchInScope {
        val cart = fetchCart()
        // Nothing happens unless the cart has a guided voucher code that matches a voucher in the
        // cart's list by code alone.
        val voucherCode = CartVoucher.getGuidedVoucherCode(cart) ?: return@launchInScope
        val voucher = getVoucherModelByCode(code = voucherCode) ?: return@launchInScope
        // The update runs in a nested launch, so the applied event below is sent without waiting
        // for the update's result. It reports success even if the update fails.
        launchInScope {
            updateVoucher.update(
                checkoutScope,
                voucher.code,
                voucher.uuid,
                voucher.campaignId,
                false,
                hasAppliedVoucher(),
                { onUpdateVoucherSuccess(voucher) },
                { httpCode, message -> onUpdateVoucherError(voucher, httpCode, message) }
            )
        }
        sendEvent(
            event = PreApplyVoucherAppliedEvent(voucher, true)
        )
    }

    private fun updateVoucherByResult(voucher: VoucherResult) = launchInScope {
        // The model is looked up by code only. A result that carries only a uuid passes a null
        // model, and the callback event is then skipped in both the success and error paths.
        val wellaRiaModel = voucher.code?.let {
            getVoucherModelByCode(code = it)
        }
        updateVoucher.update(
            checkoutScope,
            voucher.code,
            voucher.uuid,
            voucher.campaignId,
            voucher.isAutoApply,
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
class VoucherPluginState(pluginContext: PluginContext2, uiModelMapper: PluginFactory<VoucherPluginUiModel>) :
    PluginViewModel<VoucherPluginAction, VoucherPluginUiModel>(
        isInitiallyVisible = true,
        uiModelMapper = uiModelMapper,
        pluginContext = pluginContext,
    )
