/*
 * Binds one voucher card in a RecyclerView and turns taps on it into VoucherActionListener calls.
 * bind fills the data-binding fields, then the subtitle, expiry countdown, restaurant button and
 * status line from a VoucherListItemUiModel. In checkout mode the card and its checkbox become
 * selectable. A voucher with no ruleViolation is reported as applied and passed to
 * onUpdateSelectedVoucher. One with a violation is reported as failed and routed to a listener
 * callback, either directly or after a status animation. Outside checkout no selection listeners
 * are set and the checkbox is hidden.
 */
package app.voucher.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import accessibility.sendFocusEvent
import accessibility.setClassNameAsButton
import app.ui.bindingRootContext
import app.date.formatHourMinute
import app.paymentdiscount.DiscountRestrictionType
import app.paymentdiscount.VoucherListItemUiModel
import app.screen2.RestaurantMode
import app.screen2.RestaurantVoucherModel
import app.databinding8.VoucherItemBinding
import br.com.miretec.voucher.view.custom.VoucherTimeCountdownItemList
import dralelor.ColorRes
import dralelor.CoreAttrIds
import dralelor.StringRes

/**
 * restaurantModel only supplies a uuid, sent as null when it is absent. isCheckout is fixed for
 * the holder's life and decides whether selection is possible at all.
 */
internal class VoucherDetailViewHolder(
    private val binding: VoucherItemBinding,
    private val listener: VoucherActionListener,
    private val restaurantModel: RestaurantVoucherModel?,
    private val isCheckout: Boolean,
    private val onUpdateSelectedVoucher: (String) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(appliedVoucherCode: String, voucherListItemUiModel: VoucherListItemUiModel) {
        binding.item = voucherListItemUiModel
        // True only in checkout, and only when this item's code equals appliedVoucherCode. For
        // example, applied "A10" with item "A10" gives true, while any other code or a
        // non-checkout list gives false. The same value feeds voucherSelected in the subtitle
        // state below.
        binding.expired = appliedVoucherCode == voucherListItemUiModel.code && isCheckout
        binding.active = canSelect(voucherListItemUiModel)
        binding.checkbox.visibility = if (isCheckout) View.VISIBLE else View.GONE

        bindClickListeners(binding, voucherListItemUiModel)
        binding.setupExpandClick(
            voucherListItemUiModel,
            layoutPosition,
            listener
        )
        // The subtitle state takes usage counts, the delivery-fee flag and the effect from the
        // model. voucherSelected comes from binding.expired set above, and is false if that is
        // null.
        binding.bindSubtitle(
            app.voucher.list.DetailVoucherState(
                totalUsage = voucherListItemUiModel.totalUsage,
                timesUsed = voucherListItemUiModel.timesUsed,
                isMultipleDeliveryFee = voucherListItemUiModel.isMultipleDeliveryFee,
                effect = voucherListItemUiModel.effect,
                context = binding.bindingRootContext,
                voucherSelected = binding.expired ?: false
            )
        )

        bindExpiration(binding, voucherListItemUiModel)
        bindSeeRestaurants(binding, voucherListItemUiModel)
        bindVoucherStatus(binding, voucherListItemUiModel)
    }

    private fun bindClickListeners(binding: VoucherItemBinding, voucherListItemUiModel: VoucherListItemUiModel) {
        // Listeners are only attached in checkout, so outside it taps on the card or checkbox do
        // nothing here.
        if(isCheckout) {
            binding.rootLayout.setOnClickListener {
                onVoucherClicked(voucherListItemUiModel)
            }

            binding.checkbox.setOnClickListener {
                onVoucherClicked(voucherListItemUiModel)
            }
        }
    }

    private fun onVoucherClicked(voucherListItemUiModel: VoucherListItemUiModel) {
        val canSelect = canSelect(voucherListItemUiModel)

        // A rejected tap reports failure first. Order-value and payment violations go straight to
        // handleRuleAction; all others play the status animation, whose end picks the callback.
        // The checkbox is set back to unchecked in both branches, so a tap on it never leaves a
        // blocked voucher ticked.
        if (!canSelect) {
            notifyVoucherSelected(voucherListItemUiModel, false)
            if (voucherListItemUiModel.ruleViolation?.isOrderValueOrPayment() == true) {
                handleRuleAction(voucherListItemUiModel)
                binding.checkbox.isChecked = false
            } else {
                startStatusAnimation(voucherListItemUiModel)
                binding.checkbox.isChecked = false
            }
        } else {
            // An accepted tap reports success, then records the code and asks the listener to
            // apply it.
            notifyVoucherSelected(voucherListItemUiModel, true)
            notifySelected(
                code = voucherListItemUiModel.code,
                restaurantUuid = restaurantModel?.uuid
            )
        }
    }

    /**
     * In checkout only a voucher with no ruleViolation can be selected. Outside checkout every
     * voucher counts as selectable, and binding.active shows that.
     */
    private fun canSelect(voucherListItemUiModel: VoucherListItemUiModel) =
        !isCheckout || voucherListItemUiModel.ruleViolation == null

    /**
     * Maps each violation to one listener callback. A null violation, or one not listed such as
     * MERCHANT or MERCHANT_LIST, does nothing here. MIN_ORDER_VALUE and the three payment kinds
     * all call onVoucherShared with the code. MAX_ORDER_VALUE reads maximumPrice with !!, so it
     * must be set for that violation.
     */
    private fun handleRuleAction(voucherListItemUiModel: VoucherListItemUiModel) {
        when (voucherListItemUiModel.ruleViolation) {
            DiscountRestrictionType.ORDER_TIME -> listener.onDateRangeSelected(
                voucherListItemUiModel.startVoucherTime,
                voucherListItemUiModel.endVoucherTime
            )
            DiscountRestrictionType.MERCHANT_PAYMENT -> listener.onWellaRiaClosed()
            DiscountRestrictionType.FREE_DELIVERY_FEE -> listener.onTermsClick()
            DiscountRestrictionType.ITEM_NAME -> listener.onLoginRequired()
            DiscountRestrictionType.ITEM_TAG -> listener.onBannerClick()
            DiscountRestrictionType.MIN_ORDER_VALUE,
            DiscountRestrictionType.ISSUING_BANK,
            DiscountRestrictionType.CARD_BRAND,
            DiscountRestrictionType.ORDER_PAYMENT -> listener.onVoucherShared(
                voucherListItemUiModel.code
            )
            DiscountRestrictionType.MAX_ORDER_VALUE -> listener.onItemPositionChanged(voucherListItemUiModel.maximumPrice!!.toInt())
            DiscountRestrictionType.SCHEDULED_ORDER_TIME -> listener.onDateRangeCleared(
                voucherListItemUiModel.scheduleStartTime,
                voucherListItemUiModel.scheduleEndTime
            )
            DiscountRestrictionType.MERCHANT_DELIVERY_TYPE -> listener.onAddVoucherClick()
            DiscountRestrictionType.DELIVERY_TYPE -> listener.onEmptyVoucherClick()
            else -> Unit
        }
    }

    private fun startStatusAnimation(voucherListItemUiModel: VoucherListItemUiModel) {
        val animation: Animation = AnimationUtils.loadAnimation(
            binding.bindingRootContext,
            CoreAttrIds.ATTR_END
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Runs once the animation finishes, using the model captured at click time.
                // Merchant-list and contextual-merchant violations go to onVoucherDeleted and
                // MERCHANT to onVoucherDetailsClick. ITEM_TAG goes to onBannerClick, and any other
                // violation falls through to handleRuleAction.
                when(voucherListItemUiModel.ruleViolation) {
                    DiscountRestrictionType.MERCHANT_LIST,
                    DiscountRestrictionType.CONTEXTUAL_MERCHANT ->
                        listener.onVoucherDeleted(
                            voucherListItemUiModel.code
                        )
                    DiscountRestrictionType.MERCHANT ->
                        listener.onVoucherDetailsClick(
                            voucherListItemUiModel.code
                        )
                    DiscountRestrictionType.ITEM_TAG -> listener.onBannerClick()
                    else -> handleRuleAction(voucherListItemUiModel)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Animates the whole card, then calls sendFocusEvent on the status line, which holds the
        // violation text from buildStatusText.
        binding.rootLayout.startAnimation(animation)
        binding.statusView.sendFocusEvent()
    }

    /**
     * The local selection callback runs before onApplyClick; restaurantUuid is null when no
     * restaurantModel was given.
     */
    private fun notifySelected(code: String, restaurantUuid: String?) {
        onUpdateSelectedVoucher(code)
        listener.onApplyClick(code, restaurantUuid)
    }

    /**
     * Reports the tap outcome with the holder's layoutPosition at click time. Success is only sent
     * when the voucher is selectable, so the violation passed along is then null.
     */
    private fun notifyVoucherSelected(voucherListItemUiModel: VoucherListItemUiModel, isSelected: Boolean) {
        listener.onVoucherApplyResult(
            voucherCode = voucherListItemUiModel.code,
            success = isSelected,
            position = layoutPosition,
            merchantId = restaurantModel?.uuid,
            ruleViolation = voucherListItemUiModel.ruleViolation
        )
    }

    private fun bindVoucherStatus(
        binding: VoucherItemBinding,
        model: VoucherListItemUiModel
    ) {
        // The status line appears only when there is a violation, and outside checkout only for
        // ORDER_TIME. For example, a MIN_ORDER_VALUE violation shows in checkout but stays hidden
        // in a plain list.
        if ((isCheckout || model.ruleViolation == DiscountRestrictionType.ORDER_TIME) && model.ruleViolation != null) {
            val text = buildStatusText(model)
            binding.statusView.setCompoundDrawablesWithIntrinsicBounds(
                ColorRes.icStatusAlert, 0, 0, 0
            )
            binding.statusView.text = text
            binding.statusView.contentDescription =
                binding.bindingRootContext.getString(StringRes.voucherStatusContentDescription, text)

            binding.statusView.visibility = View.VISIBLE
        } else {
            binding.statusView.visibility = View.GONE
        }
    }

    /**
     * Picks the status text by violation. The four merchant kinds share one string, and the three
     * payment kinds share another. Unlisted violations get the generic broken-rules text. Minimum
     * and maximum prices are read with !! and passed as Int format arguments.
     */
    private fun buildStatusText(model: VoucherListItemUiModel): String =
        when (model.ruleViolation) {
            DiscountRestrictionType.CONTEXTUAL_MERCHANT,
            DiscountRestrictionType.MERCHANT_LIST,
            DiscountRestrictionType.MERCHANT,
            DiscountRestrictionType.MERCHANT_PAYMENT ->
                binding.bindingRootContext.getString(StringRes.voucherStatusMerchant)
            DiscountRestrictionType.FREE_DELIVERY_FEE ->
                binding.bindingRootContext.getString(StringRes.voucherStatusFreeDeliveryFee)
            DiscountRestrictionType.ITEM_NAME ->
                binding.bindingRootContext.getString(StringRes.voucherStatusItemName)
            DiscountRestrictionType.ITEM_TAG ->
                binding.bindingRootContext.getString(StringRes.voucherStatusItemTag)
            DiscountRestrictionType.MIN_ORDER_VALUE ->
                binding.bindingRootContext.getString(
                    StringRes.voucherStatusMinOrderValue, model.minimumPrice!!.toInt()
                )
            DiscountRestrictionType.MAX_ORDER_VALUE ->
                binding.bindingRootContext.getString(
                    StringRes.voucherStatusMaxOrderValue, model.maximumPrice!!.toInt()
                )
            DiscountRestrictionType.ISSUING_BANK,
            DiscountRestrictionType.CARD_BRAND,
            DiscountRestrictionType.ORDER_PAYMENT ->
                binding.bindingRootContext.getString(StringRes.voucherStatusPayment)
            DiscountRestrictionType.SCHEDULED_ORDER_TIME ->
                binding.bindingRootContext.getString(StringRes.voucherStatusScheduledOrderTime)
            DiscountRestrictionType.MERCHANT_DELIVERY_TYPE ->
                binding.bindingRootContext.getString(StringRes.voucherStatusMerchantDeliveryType)
            DiscountRestrictionType.DELIVERY_TYPE ->
                binding.bindingRootContext.getString(StringRes.voucherStatusDeliveryType)
            DiscountRestrictionType.ORDER_TIME -> {
                // A missing start or end time falls back to the whole day, so a voucher with
                // neither time shows 00:00 to 23:59.
                binding.bindingRootContext.getString(
                    StringRes.voucherStatusOrderTime,
                    model.startVoucherTime?.formatHourMinute() ?: "00:00",
                    model.endVoucherTime?.formatHourMinute() ?: "23:59"
                )
            }
            else -> binding.bindingRootContext.getString(StringRes.voucherStatusBrokenRules)
        }

    private fun bindSeeRestaurants(
        binding: VoucherItemBinding,
        model: VoucherListItemUiModel
    ) {
        // Only RESTAURANT and RESTAURANT_LIST vouchers show the button, labelled with the model's
        // actionButtonLabel or else a default string. RESTAURANT taps call onVoucherRemoved and
        // RESTAURANT_LIST taps call onVoucherInfoClick, both with the code.
        when (model.voucherType) {
            RestaurantMode.RESTAURANT -> {
                binding.seeRestaurants.apply {
                    visibility = View.VISIBLE
                    setClassNameAsButton()
                    text = model.actionButtonLabel
                        ?: context.getString(StringRes.voucherSeeRestaurant)
                    setOnClickListener { listener.onVoucherRemoved(model.code) }
                }
            }
            RestaurantMode.RESTAURANT_LIST -> {
                binding.seeRestaurants.apply {
                    visibility = View.VISIBLE
                    setClassNameAsButton()
                    text = model.actionButtonLabel
                        ?: context.getString(StringRes.voucherSeeRestaurants)
                    setOnClickListener { listener.onVoucherInfoClick(model.code) }
                }
            }
            else -> binding.seeRestaurants.visibility = View.GONE
        }
    }

    /**
     * The countdown shows only for a timed, active voucher. Its label shows only when the voucher
     * also expires today, and only that case hides hintView. Every other combination, and any
     * voucher without time, shows hintView and hides the countdown.
     */
    private fun bindExpiration(binding: VoucherItemBinding, voucherListItemUiModel: VoucherListItemUiModel) {
        if (voucherListItemUiModel.hasTime) {
            if (voucherListItemUiModel.expiresToday && voucherListItemUiModel.isActive) {
                binding.hintView.visibility = View.GONE
                binding.countdown.visibility = View.VISIBLE
                binding.countdown.getBinding().label.visibility = View.VISIBLE
                bindCountdown(binding.countdown, voucherListItemUiModel)
            } else if (!voucherListItemUiModel.expiresToday && voucherListItemUiModel.isActive) {
                binding.hintView.visibility = View.VISIBLE
                binding.countdown.visibility = View.VISIBLE
                binding.countdown.getBinding().label.visibility = View.GONE
                bindCountdown(binding.countdown, voucherListItemUiModel)
            } else if (voucherListItemUiModel.expiresToday && !voucherListItemUiModel.isActive) {
                binding.hintView.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
            } else if (!voucherListItemUiModel.expiresToday && !voucherListItemUiModel.isActive) {
                binding.hintView.visibility = View.VISIBLE
                binding.countdown.visibility = View.GONE
            }
        } else {
            binding.hintView.visibility = View.VISIBLE
            binding.countdown.visibility = View.GONE
        }
    }

    /**
     * Binds the countdown to the model and wires its retry callback to listener.onRetryClick.
     */
    private fun bindCountdown(countdownView: VoucherTimeCountdownItemList, voucherListItemUiModel: VoucherListItemUiModel) {
        // The owner is null when the listener is not a LifecycleOwner
        countdownView.bindVoucherUiModel(listener as? LifecycleOwner, voucherListItemUiModel) {
            listener.onRetryClick()
        }
        countdownView.visibility = View.VISIBLE
    }

}
