/*
 * Drives the tip card on the waiting screen: the constructor fills `viewState.tipResult` with a
 * `TipWaitingComponentUiModel` built from the remote prices, with fallbacks. Order updates then
 * arrive through `onWaitingDataChanged`, which must run before any chip event or clear, because it
 * sets the `lateinit` `orderDetail` that `getTipUiModel` and `prepareToSendTip` read. Chip and
 * custom-value events rewrite the same LiveData by copying the current model. A cleared chip loads
 * the account and posts a `ReadyToShowTipFragment` effect carrying the current selection. Card
 * visibility comes from the injected check, and the access event is tracked at most once per view
 * model.
 */
package br.com.miretec.waiting.presentation.viewmodel

import account.actions.AccountSnapshotLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.hadTip
import br.com.miretec.repository.tip.model.Tip
import error.logging.ErrorLogger
import kotlinx.coroutines.launch
import app.result2.Result2
import data.factory.TipScreenContent
import resources.DrawableIds
import resources.StringResourceIds
import waiting.scenario.WaitingScenario
import app.ui.StringResolver
import app.order.action.ChipSelectionEvent
import tip.domain.OrderTipSource
import tip.domain.TipConfigSupplier
import tip.domain.TipOnWaitingCheck
import app.factory.state.AccessPoint
import app.factory.state.EventTracker
import tip.model.TipWaitingComponentUiModel
import app.delivery9.TipViewModel
import app.ui.callback3.OrderStatusCallbacks
import app.order.state.WaitingData
import action.dispatch.ActionExecutor
import java.math.BigDecimal
import java.util.Locale

private const val ZERO_TIP_VALUE = 0.0
/**
 * These fallback amounts replace a remote price that is null, zero or negative. For example, a
 * remote `lowPrice` of 0.0 is shown and selected as 2.0.
 */
private const val LOW_TIP_VALUE_FALLBACK = 2.0
private const val MEDIUM_TIP_VALUE_FALLBACK = 5.0
private const val HIGH_TIP_VALUE_FALLBACK = 10.0

class WaitingTipComponentViewModel(
    private val tipScreenDynamicContentRemoteConfigService: TipScreenContent,
    private val shouldShowTipCardOnWaiting: TipOnWaitingCheck,
    private val tipEventsRouter: EventTracker,
    private val getUserAccount: AccountSnapshotLoader,
    private val commonErrorLogger: ErrorLogger,
    private val stringResourceProvider: StringResolver,
    private val getTipOrderModel: OrderTipSource,
    private val getTipOtherValueConfig: TipConfigSupplier,
) : BaseViewModel<TipViewModel, ChipSelectionEvent>(), OrderStatusCallbacks {

    /**
     * Once set, this flag stays true, so later waiting-data updates never track the access event
     * again.
     */
    private var hasAlreadySentViewTipsComponentEvent = false
    override var listener: ActionExecutor? = null
    /**
     * `onWaitingDataChanged` assigns this field. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var orderDetail: OrderDetail

    override val viewState = TipViewModel()

    init {
        // `tipResult` must hold a model before any event arrives, since every later update uses
        // `value?.copy` and does nothing while the value is null.
        setupTipValues(tipScreenDynamicContentRemoteConfigService)
    }

    /**
     * Returns a copy of the current model switched between the sent and not-sent title, message
     * and image, or null when `tipResult` is empty. The sent title takes the driver name, or an
     * empty string when the delivery is not `DeliveryMode.Delivery` or has no driver.
     */
    private fun getTipUiModel(hadTip: Boolean): TipWaitingComponentUiModel? {
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery

        return viewState.tipResult.value?.copy(
            hadTip = hadTip,
            title = if (hadTip) {
                stringResourceProvider.formatString(
                    StringResourceIds.tipSentTitle,
                    delivery?.driver?.name.orEmpty()
                )
            } else {
                stringResourceProvider.getString(StringResourceIds.tipTitle)
            },
            message = if (hadTip) {
                StringResourceIds.tipSentMessage
            } else {
                StringResourceIds.tipMessage
            },
            imageResource = if (hadTip) {
                DrawableIds.tipSentImage
            } else {
                DrawableIds.tipImage
            }
        )
    }

    /**
     * Positions 0, 1 and 2 map to the low, medium and high amounts, using the same fallbacks as
     * `setupTipValues` so the selected value matches the price shown. Any other position, such as
     * -1, yields a null value.
     */
    private fun onChipSelected(position: Int) {
        val value = when (position) {
            0 -> BigDecimal(
                tipScreenDynamicContentRemoteConfigService.lowPrice.orDefaultAmount(
                    LOW_TIP_VALUE_FALLBACK
                )
            )

            1 -> BigDecimal(
                tipScreenDynamicContentRemoteConfigService.mediumPrice.orDefaultAmount(
                    MEDIUM_TIP_VALUE_FALLBACK
                )
            )

            2 -> BigDecimal(
                tipScreenDynamicContentRemoteConfigService.highPrice.orDefaultAmount(
                    HIGH_TIP_VALUE_FALLBACK
                )
            )

            else -> null
        }

        // The position is stored even when out of range, so `selectedChipIndex` can be -1 or 3
        // with a null `selectedValue`.
        viewState.tipResult.value = viewState.tipResult.value?.copy(
            selectedChipIndex = position,
            selectedValue = value
        )

        // This runs after the selection copy, so the custom value is cleared on the model just
        // written.
        resetCustomValueIfNeeded(viewState.tipResult, position)
    }

    /**
     * Any amount that is not strictly positive counts as missing. With a default of 5.0, null or
     * -1.0 returns 5.0, while 3.5 returns 3.5.
     */
    private fun Double?.orDefaultAmount(defaultAmount: Double): Double {
        return if (this != null && this > 0) {
            this
        } else {
            defaultAmount
        }
    }

    /**
     * Loads the account on `viewModelScope`. When both id and name exist, it posts an effect that
     * opens the tip screen with merchant, order, payment brand, account, driver and the current
     * chip or custom value.
     */
    private fun prepareToSendTip() {
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery
        viewModelScope.launch {
            // `visibility` acts as a loading flag: it is set true before the account call, and
            // both the failure branch and the success branch set it back to false.
            viewState.visibility.postValue(true)
            getUserAccount.invoke().let { result ->
                when (result) {
                    is Result2.Failure -> {
                        commonErrorLogger.log(
                            WaitingScenario.AccountError()
                        )
                        viewState.visibility.postValue(false)
                    }
                    is Result2.Success -> {
                        val accountData = result.value
                        val accountId = accountData.id
                        val accountName = accountData.name
                        // A missing id or name posts no effect and logs nothing, but loading still
                        // ends below.
                        if (accountId != null && accountName != null) {
                            // `postValue` is used inside the coroutine. The driver fields stay
                            // null for non-Delivery modes, and `preSelectedChipIndex` becomes -1
                            // when `tipResult` is empty.
                            viewState.effects.postValue(
                                TipViewModel.TipEffect.ReadyToShowTipFragment(
                                    Tip(
                                        orderDetail.merchant.name,
                                        orderDetail.merchant.id,
                                        orderDetail.id,
                                        accountId,
                                        orderDetail.orderPayments.payment?.brand?.name.orEmpty(),
                                        accountName,
                                        AccessPoint.WAITING_TIPS_COMPONENT,
                                        delivery?.driver?.id,
                                        delivery?.driver?.name,
                                        delivery?.driver?.photoUrl,
                                        driverType = delivery?.driver?.type?.name,
                                        preSelectedChipIndex = viewState.tipResult.value?.selectedChipIndex
                                            ?: -1,
                                        tipAccessPointWithOrderStatus = AccessPoint.WAITING_TIPS_COMPONENT.statusEventName(
                                            orderDetail.lastStatus.name
                                        ),
                                        customValue = viewState.tipResult.value?.customValue
                                    )
                                )
                            )
                        }
                        viewState.visibility.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Posts the result of the visibility check on every order update. The access event goes out
     * only the first time that check returns true.
     */
    private fun setTipComponent(orderDetail: OrderDetail) {
        val delivery = orderDetail.delivery as? DeliveryMode.Delivery

        val isTipVisible = shouldShowTipCardOnWaiting(orderDetail)

        viewState.isVisible.postValue(isTipVisible)

        if (isTipVisible && !hasAlreadySentViewTipsComponentEvent) {
            hasAlreadySentViewTipsComponentEvent = true
            tipEventsRouter.trackOrderAccess(
                orderStatus = orderDetail.lastStatus.name,
                orderUuid = orderDetail.id,
                driverUuid = delivery?.driver?.id,
                accessPoint = AccessPoint.WAITING_TIPS_COMPONENT
            )
        }
    }

    /**
     * Reads the other-value config once and formats the three prices with the default locale after
     * applying the fallbacks. The model starts with no selection and with the not-sent title,
     * message and image.
     */
    private fun setupTipValues(remoteConfigs: TipScreenContent) {
        val tipOtherValueConfig = getTipOtherValueConfig()

        viewState.tipResult.value = TipWaitingComponentUiModel(
            lowPrice = Prices.format(
                remoteConfigs.lowPrice.orDefaultAmount(
                    LOW_TIP_VALUE_FALLBACK
                ),
                Locale.getDefault(),
                true
            ),
            mediumPrice = Prices.format(
                remoteConfigs.mediumPrice.orDefaultAmount(
                    MEDIUM_TIP_VALUE_FALLBACK
                ),
                Locale.getDefault(),
                true
            ),
            highPrice = Prices.format(
                remoteConfigs.highPrice.orDefaultAmount(HIGH_TIP_VALUE_FALLBACK),
                Locale.getDefault(),
                true
            ),
            selectedValue = null,
            hadTip = false,
            title = stringResourceProvider.getString(StringResourceIds.tipTitle),
            isOtherValueEnabled = tipOtherValueConfig.isEnabled,
            minValue = tipOtherValueConfig.minValue,
            maxValue = tipOtherValueConfig.maxValue,
            message = StringResourceIds.tipMessage,
            imageResource = DrawableIds.tipImage
        )
    }

    /**
     * `hadTip` is checked on the order detail inside the model returned by `getTipOrderModel`, not
     * on the argument. The result then replaces the whole `tipResult` value.
     */
    private fun updateTipComponentStatus(orderDetail: OrderDetail) {
        val orderTip = getTipOrderModel(orderDetail)
        val isDone = orderTip.orderDetail.hadTip()
        viewState.tipResult.value = getTipUiModel(isDone)
    }

    override fun onWaitingDataChanged(waitingData: WaitingData) {
        // This assignment must come before `updateTipComponentStatus`, which reads the field
        // through `getTipUiModel`.
        orderDetail = waitingData.orderDetail
        setTipComponent(orderDetail)
        updateTipComponentStatus(orderDetail)
    }

    override fun dispatchViewAction(viewAction: ChipSelectionEvent) {
        when (viewAction) {
            is ChipSelectionEvent.OnChipSelected -> onChipSelected(viewAction.chipIndex)
            is ChipSelectionEvent.OnCustomValueSelected -> onCustomValueSelected(viewAction.customValue)
            // `OnChipCleared` starts the account load and the tip-screen effect; it does not reset
            // the selection.
            ChipSelectionEvent.OnChipCleared -> prepareToSendTip()
        }
    }

    private fun onCustomValueSelected(customValue: BigDecimal?) {
        // Only `customValue` changes here; `selectedChipIndex` and `selectedValue` keep whatever
        // the last chip event set.
        viewState.tipResult.value = viewState.tipResult.value?.copy(customValue = customValue)
    }

    // Choosing a preset chip discards any custom value entered before.
    private fun resetCustomValueIfNeeded(
        liveData: MutableLiveData<TipWaitingComponentUiModel>,
        position: Int
    ) {
        // Any position other than -1 clears the custom value, including out-of-range ones such as
        // 3.
        if (position != INVALID_INDEX) {
            liveData.value = liveData.value?.copy(
                customValue = null
            )
        }
    }

    private companion object {
        private const val INVALID_INDEX = -1
    }
}
