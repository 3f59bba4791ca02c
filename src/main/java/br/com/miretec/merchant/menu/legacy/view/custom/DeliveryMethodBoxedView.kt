/*
 * Renders one DeliveryResult in a boxed section that has two panels: a merchant-state card for the
 * Unsupported and ClosedMerchant results, and a two-dropdown panel (mode, then delivery time) for
 * the other three. The public bind dispatches on the result type to a private bind routine. That
 * routine swaps panel visibility, sets titles, colors and icons, and wires click listeners that
 * forward the same data object to the optional EvneVoDialog. bindAccessibility then runs and sets
 * the spoken descriptions. Because it runs second, it can override visibility and listeners that
 * the earlier step set.
 */
package br.com.miretec.merchant.menu.legacy.view.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.toSpanned
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import br.com.miretec.core.model.Prices
import app.merchant.cart.DeliveryResult
import config.flavor.FlavorConfig
import dates.formatWeekday
import dates.isToday
import app.date.isTomorrow
import dates.parseDate
import ui.binding2.AbstractDropDownPairBinding
import ui.binding2.SectionContainerBinding
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodDrawables
import app.res.ids2.DeliveryMethodStrings
import app.res.ids2.LayoutIds
import evnevo.EvneVoDialog
import java.util.Locale
import modes.isDelivery
import viewutils.setLeftMargin

class DeliveryMethodBoxedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated once and attached to this FrameLayout; every bind routine works on this same
     * binding instance, so each call rewrites state left by the previous one.
     */
    private val binding: SectionContainerBinding =
        SectionContainerBinding.inflate(LayoutInflater.from(context), this, true)

    // Exposes the given content as the label of the node's focus action.
    class AccessibilityContentDelegate(private val content: String) :
        AccessibilityDelegateCompat() {
        // Lets super fill in the default node info first, then adds a focus action whose label is
        // the stored content string.
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_FOCUS,
                    content
                )
            )
        }
    }

    /**
     * Unsupported and ClosedMerchant only set the merchant card's contentDescription. The three
     * delivery-panel results give each dropdown the same string twice: as its accessibility text
     * and as a delegate label.
     */
    private fun bindAccessibility(data: DeliveryResult, binding: SectionContainerBinding, isDeliveryTimeDisabled: Boolean) {
        when (data) {
            is DeliveryResult.Unsupported ->
                (resources.getString(DeliveryMethodStrings.validDeliveryMethod) + ", " +
                        resources.getString(DeliveryMethodStrings.deliveryMethodSubtitle))
                    .let { binding.merchantStateContainer.card.contentDescription = it }

            is DeliveryResult.ClosedMerchant ->
                getClosedMessage(data.merchantType)
                    .let { binding.merchantStateContainer.card.contentDescription = it }

            is DeliveryResult.OutSideServiceArea -> {
                // Matches the visible title that bindAddressUnavailable puts on the mode dropdown.
                resources.getString(DeliveryMethodStrings.unavailableAddress)
                    .let {
                        binding.deliveryMethodContainer.firstDropDown.setAccessibilityInfo(
                            it,
                            AccessibilityContentDelegate(it)
                        )
                    }

                getActionDescription(data)
                    .let {
                        binding.deliveryMethodContainer.deliveryTime.setAccessibilityInfo(
                            it,
                            AccessibilityContentDelegate(it)
                        )
                    }
            }

            is DeliveryResult.DeliveryMethod -> {
                // The mode title, picked by whether the mode is delivery, is inserted into
                // deliveryModeFormat.
                resources.getString(
                    DeliveryMethodStrings.deliveryModeFormat,
                    getModeTitle(data.mode.isDelivery())
                ).let {
                    binding.deliveryMethodContainer.firstDropDown.setAccessibilityInfo(
                        it,
                        AccessibilityContentDelegate(it)
                    )
                }

                // Spoken version of the time dropdown, built from the same action, date, range and
                // fee pieces as the visible title.
                getDeliveryTimeDescription(data)
                    .let {
                        binding.deliveryMethodContainer.deliveryTime.setAccessibilityInfo(
                            it,
                            AccessibilityContentDelegate(it)
                        )
                    }

                // The disabled flag is applied only for DeliveryMethod. Because this runs after
                // bindDelivery, it can hide the mode dropdown and clear the time listener that
                // bindDelivery just set.
                updateDeliveryTimeState(isDeliveryTimeDisabled, binding)
            }

            is DeliveryResult.InvalidDeliveryTime -> {
                resources.getString(
                    DeliveryMethodStrings.deliveryModeFormat,
                    getModeTitle(data.mode.isDelivery())
                ).let {
                    binding.deliveryMethodContainer.firstDropDown.setAccessibilityInfo(
                        it,
                        AccessibilityContentDelegate(it)
                    )
                }

                getActionDescription(data)
                    .let {
                        binding.deliveryMethodContainer.deliveryTime.setAccessibilityInfo(
                            it,
                            AccessibilityContentDelegate(it)
                        )
                    }
            }
        }
    }

    /**
     * The disabled branch hides the mode dropdown and removes the time dropdown's chevron and
     * click handling. The enabled branch only sets a left margin. A later enabled bind still
     * restores the dropdown, because updateContainerVisibility re-shows it and bindDeliveryOptions
     * turns the chevron back on and a new listener is set.
     */
    private fun updateDeliveryTimeState(isDeliveryTimeDisabled: Boolean, binding: SectionContainerBinding) {
        binding.deliveryMethodContainer.apply {
            if (isDeliveryTimeDisabled) {
                firstDropDown.isVisible = false

                deliveryTime.apply {
                    setRightIconVisible(false)
                    setOnClickListener(null)
                }
            } else {
                binding.deliveryMethodContainer.deliveryTime.setLeftMargin(
                    resources.getDimensionPixelSize(
                        LayoutIds.listLayout
                    )
                )
            }
        }
    }

    /**
     * DeliveryMethod, InvalidDeliveryTime and OutSideServiceArea show the dropdown panel and hide
     * the merchant card; Unsupported and ClosedMerchant do the opposite.
     */
    private fun updateContainerVisibility(
        binding: SectionContainerBinding,
        data: DeliveryResult
    ) {
        val isDelivery = data is DeliveryResult.DeliveryMethod ||
                data is DeliveryResult.InvalidDeliveryTime ||
                data is DeliveryResult.OutSideServiceArea

        binding.deliveryMethodContainer.root.isVisible = isDelivery
        binding.merchantStateContainer.root.isGone = isDelivery
        // Re-shows the mode dropdown on every bind, since updateDeliveryTimeState may have hidden
        // it during an earlier bind with the flag set.
        binding.deliveryMethodContainer.firstDropDown.isVisible = true
    }

    /**
     * Chooses a fixed description string by result type; any type not listed falls back to the
     * delivery action text.
     */
    private fun getActionDescription(viewData: DeliveryResult): String {
        return when (viewData) {
            is DeliveryResult.OutSideServiceArea ->
                resources.getString(DeliveryMethodStrings.outOfAreaDescription)
            is DeliveryResult.DeliveryMethod ->
                resources.getString(DeliveryMethodStrings.deliveryActionDescription)
            is DeliveryResult.InvalidDeliveryTime ->
                resources.getString(DeliveryMethodStrings.invalidTimeDescription)

            else -> resources.getString(DeliveryMethodStrings.deliveryActionDescription)
        }
    }

    /**
     * The result is a plain String, so the colour spans of details are not kept once it is passed
     * as a format argument.
     */
    private fun getDeliveryTimeDescription(viewData: DeliveryResult.DeliveryMethod): String {
        val action = getActionLabel(viewData)
        val details = buildDeliveryDetails(viewData)
        val minString = resources.getString(DeliveryMethodStrings.timeUnitMin)
        val minuteString = resources.getString(DeliveryMethodStrings.timeUnitMinute)
        val time = getDeliveryTimeRange(viewData)
        // Replaces the short minute unit with the full word, but only in the time range; the
        // details part keeps the short unit.
        val timeSpoken = time.replace(minString, minuteString)
        val price = getDeliveryFeeText(viewData)

        return resources.getString(
            DeliveryMethodStrings.deliveryDetailsFormat,
            action,
            details,
            timeSpoken,
            price
        )
    }

    /**
     * Builds a styled line: a prefix, then the time range in the primary colour, then a "•"
     * separator, then the fee. For example, with today's date, no express layout, no title flag,
     * slotId null, start 30, end 40 and a free fee, the text is the today string, a space, "30-40
     * ", the short minute unit, "•" and the free-delivery string.
     */
    private fun buildDeliveryDetails(data: DeliveryResult.DeliveryMethod): Spanned {
        // The date is parsed on every call, even when a title prefix is used instead of the day
        // word.
        val deliveryTime = data.date.parseDate()
        // Today and tomorrow use fixed strings; any other date uses its weekday name, lowercased
        // in the default locale. A null weekday becomes an empty string.
        val time = when {
            deliveryTime.isToday() -> resources.getString(DeliveryMethodStrings.today)
            deliveryTime.isTomorrow() -> resources.getString(DeliveryMethodStrings.tomorrow)
            else -> deliveryTime.formatWeekday().orEmpty().lowercase(Locale.getDefault())
        }
        val primaryColor = ContextCompat.getColor(context, DeliveryMethodColors.primaryText)
        val freeColor = ContextCompat.getColor(context, DeliveryMethodColors.freeText)
        val mutedColor = ContextCompat.getColor(context, DeliveryMethodColors.mutedText)
        val accentColor = ContextCompat.getColor(context, DeliveryMethodColors.highlightText)
        // The fee uses the free colour only when the delivery is free; otherwise it uses the muted
        // colour.
        val freeDeliveryColor = if (data.isFree) freeColor else mutedColor

        return SpannableStringBuilder().apply {
            // Express layout takes precedence over showDeliveryTitle. The express prefix ends with
            // a space and uses the accent colour; the title prefix ends with ", " and is muted.
            when {
                data.showGroceriesExpressLayout -> {
                    append(data.deliveryTitle + " ", ForegroundColorSpan(accentColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                data.showDeliveryTitle -> {
                    append(data.deliveryTitle + ", ", ForegroundColorSpan(mutedColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                else -> {
                    append("$time ", ForegroundColorSpan(mutedColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }

            append(getDeliveryTimeRange(data), ForegroundColorSpan(primaryColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("•", ForegroundColorSpan(mutedColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getDeliveryFeeText(data), ForegroundColorSpan(freeDeliveryColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
    }

    /**
     * Only the exact string "RESTAURANT" gets the restaurant message; null and every other type
     * get the generic closed-merchant message.
     */
    private fun getClosedMessage(merchantType: String?): String {
        return when (merchantType) {
            "RESTAURANT" ->
                resources.getString(DeliveryMethodStrings.restaurantClosed)
            else -> resources.getString(DeliveryMethodStrings.merchantClosed)
        }
    }

    private fun getActionLabel(viewData: DeliveryResult.DeliveryMethod): String = when {
        viewData.mode.isDelivery() -> resources.getString(DeliveryMethodStrings.deliveryAction)
        else -> resources.getString(DeliveryMethodStrings.takeawayAction)
    }

    private fun getModeTitle(isDelivery: Boolean): String = when {
        isDelivery -> resources.getString(DeliveryMethodStrings.deliveryTitle)
        else -> resources.getString(DeliveryMethodStrings.takeawayTitle)
    }

    /**
     * A free delivery shows the free string in place of a price. Otherwise Prices.format is given
     * the price, with currencyDecimals taken from FlavorConfig.isCountryRestricted().
     */
    private fun getDeliveryFeeText(data: DeliveryResult.DeliveryMethod): String {
        return when {
            data.isFree -> resources.getString(DeliveryMethodStrings.freeDelivery)
            else -> Prices.format(
                data.price,
                currencyDecimals = FlavorConfig.isCountryRestricted()
            )
        }
    }

    /**
     * Without a slotId the short minute unit is appended: start 30 and end 45 give "30-45" plus
     * the unit. With a slotId, only "30-45" is returned.
     */
    private fun getDeliveryTimeRange(data: DeliveryResult.DeliveryMethod): String {
        return when {
            data.slotId == null -> {
                val minuteString = resources.getString(DeliveryMethodStrings.timeUnitMin)
                return "${data.startTime}-${data.endTime} $minuteString"
            }
            else -> "${data.startTime}-${data.endTime}"
        }
    }

    /**
     * Shows the merchant card and writes the closed message into its label; no click listeners are
     * set here.
     */
    private fun bindClosed(
        binding: SectionContainerBinding,
        data: DeliveryResult.ClosedMerchant
    ) {
        val merchantStateContainer = binding.merchantStateContainer
        updateContainerVisibility(binding, data)
        merchantStateContainer.label.text = getClosedMessage(data.merchantType)
    }

    /**
     * Both listeners capture this data object, so later clicks report the values from this bind
     * until the view is rebound.
     */
    private fun bindDelivery(
        binding: SectionContainerBinding,
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.DeliveryMethod
    ) {
        val deliveryMethodContainer = binding.deliveryMethodContainer
        updateContainerVisibility(binding, data)
        bindDeliveryOptions(deliveryMethodContainer, data)
        // Opens the mode chooser with the current mode. When the dialog is null the click does
        // nothing.
        deliveryMethodContainer.firstDropDown.setOnClickListener {
            onDeliveryAddressClick(evneVoDialogView, data, it)
        }
        deliveryMethodContainer.deliveryTime.setOnClickListener {
            onDeliveryTimeClick(evneVoDialogView, data, it)
        }
    }

    /**
     * Sets only the titles, the mode dropdown's chevron and the time title colour. The time
     * dropdown's chevron and left icon keep whatever state an earlier bind left.
     */
    private fun bindAddressUnavailable(
        container: AbstractDropDownPairBinding
    ) {
        container.firstDropDown
            .apply {
                setTitle(this@DeliveryMethodBoxedView.resources.getString(DeliveryMethodStrings.unavailableAddress).toSpanned())
                setRightIconVisible(false)
            }

        container.deliveryTime
            .apply {
                setTitle(this@DeliveryMethodBoxedView.resources.getString(DeliveryMethodStrings.updateAddress).toSpanned())
                setTitleColor(
                    ContextCompat.getColor(
                        this@DeliveryMethodBoxedView.context,
                        DeliveryMethodColors.highlightText
                    )
                )
            }
    }

    /**
     * Resets the chevrons, the title colour and the icon on both dropdowns, undoing the highlight
     * colour and hidden chevron that the unavailable or invalid-time binds may have set.
     */
    private fun bindDeliveryOptions(
        container: AbstractDropDownPairBinding,
        data: DeliveryResult.DeliveryMethod
    ) {
        val title = getModeTitle(data.mode.isDelivery())
        // Only the groceries express layout shows the delivery icon; otherwise the icon view is
        // hidden.
        val icon = if (data.showGroceriesExpressLayout) {
            DeliveryMethodDrawables.deliveryIcon
        } else null

        container.firstDropDown
            .apply {
                setTitle(title.toSpanned())
                setRightIconVisible(true)
            }

        container.deliveryTime
            .apply {
                setTitle(buildDeliveryDetails(data))
                setRightIconVisible(true)
                setTitleColor(
                    ContextCompat.getColor(
                        this@DeliveryMethodBoxedView.context,
                        DeliveryMethodColors.titleText
                    )
                )
                icon?.let {
                    setIcon(
                        ContextCompat.getDrawable(
                            this@DeliveryMethodBoxedView.context,
                            it
                        )
                    )
                    setIconVisible(true)
                } ?: run {
                    setIconVisible(false)
                }
            }
    }

    /**
     * Used for InvalidDeliveryTime: the mode dropdown keeps its normal title, and the time
     * dropdown shows a highlighted prompt in place of a time range.
     */
    private fun bindTakeawayOptions(
        container: AbstractDropDownPairBinding,
        data: DeliveryResult.InvalidDeliveryTime
    ) {
        val title = getModeTitle(data.mode.isDelivery())

        container.firstDropDown
            .apply {
                setTitle(title.toSpanned())
                setRightIconVisible(true)
            }

        container.deliveryTime
            .apply {
                setTitle(this@DeliveryMethodBoxedView.context.getString(DeliveryMethodStrings.deliveryTimeDropdown).toSpanned())
                setTitleColor(
                    ContextCompat.getColor(
                        this@DeliveryMethodBoxedView.context,
                        DeliveryMethodColors.highlightText
                    )
                )
            }
    }

    /**
     * Same wiring as bindDelivery, but for InvalidDeliveryTime data; both dropdowns stay
     * clickable.
     */
    private fun bindTakeaway(
        binding: SectionContainerBinding,
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.InvalidDeliveryTime
    ) {
        val deliveryMethodContainer = binding.deliveryMethodContainer
        updateContainerVisibility(binding, data)
        bindTakeawayOptions(deliveryMethodContainer, data)
        deliveryMethodContainer.firstDropDown.setOnClickListener {
            onTakeawayAddressClick(evneVoDialogView, data, it)
        }
        deliveryMethodContainer.deliveryTime.setOnClickListener {
            onTakeawayTimeClick(evneVoDialogView, data, it)
        }
    }

    /**
     * Reads the class-level binding directly; the other routines receive it as a parameter, and
     * bind passes that same object.
     */
    private fun bindValidMethod(
        data: DeliveryResult.Unsupported
    ) {
        val merchantStateContainer = binding.merchantStateContainer
        updateContainerVisibility(binding, data)
        merchantStateContainer.label.text = resources.getString(DeliveryMethodStrings.deliveryMethodSubtitle)
    }

    /**
     * Only the time dropdown stays clickable here; it shows the address message through the
     * dialog.
     */
    private fun bindUnavailable(
        binding: SectionContainerBinding,
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.OutSideServiceArea
    ) {
        val deliveryMethodContainer = binding.deliveryMethodContainer
        updateContainerVisibility(binding, data)
        bindAddressUnavailable(deliveryMethodContainer)
        deliveryMethodContainer.deliveryTime.setOnClickListener {
            onUnavailableAddressClick(evneVoDialogView, data, it)
        }
        // Clears any mode listener left from an earlier DeliveryMethod or InvalidDeliveryTime
        // bind, so the unavailable mode dropdown ignores taps.
        deliveryMethodContainer.firstDropDown.setOnClickListener(null)
    }

    /**
     * Passes the district, the address and number, and the merchant type to the dialog. The view
     * argument is ignored.
     */
    private fun onUnavailableAddressClick(
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.OutSideServiceArea,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        evneVoDialogView?.apply {
            showMessage(data.district, data.addressAndNumber, data.merchantType)
        }
    }

    /**
     * Hands the whole DeliveryMethod result to the dialog's options view.
     */
    private fun onDeliveryTimeClick(
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.DeliveryMethod,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        evneVoDialogView?.apply {
            showOptions(data)
        }
    }

    private fun onDeliveryAddressClick(
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.DeliveryMethod,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        evneVoDialogView?.apply {
            showDeliveryMode(data.mode)
        }
    }

    private fun onTakeawayAddressClick(
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.InvalidDeliveryTime,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        evneVoDialogView?.apply {
            showDeliveryMode(data.mode)
        }
    }

    /**
     * Same dialog call as for delivery time, but given the InvalidDeliveryTime result.
     */
    private fun onTakeawayTimeClick(
        evneVoDialogView: EvneVoDialog?,
        data: DeliveryResult.InvalidDeliveryTime,
        @Suppress("UNUSED_PARAMETER") it: View
    ) {
        evneVoDialogView?.apply {
            showOptions(data)
        }
    }

    /**
     * The only public entry. The dialog may be null, which leaves every click a no-op;
     * isDeliveryTimeDisabled only has an effect for DeliveryMethod.
     */
    fun bind(
        data: DeliveryResult,
        evneVoDialogView: EvneVoDialog?,
        isDeliveryTimeDisabled: Boolean
    ) {
        when (data) {
            is DeliveryResult.Unsupported -> bindValidMethod(data)
            is DeliveryResult.OutSideServiceArea -> bindUnavailable(
                binding,
                evneVoDialogView,
                data
            )
            is DeliveryResult.ClosedMerchant -> bindClosed(binding, data)
            is DeliveryResult.InvalidDeliveryTime -> bindTakeaway(
                binding,
                evneVoDialogView,
                data
            )
            is DeliveryResult.DeliveryMethod -> bindDelivery(
                binding,
                evneVoDialogView,
                data
            )
        }
        // Must run after the visual bind, because for DeliveryMethod it applies the disabled state
        // over what bindDelivery set.
        bindAccessibility(data, binding, isDeliveryTimeDisabled)
    }
}
