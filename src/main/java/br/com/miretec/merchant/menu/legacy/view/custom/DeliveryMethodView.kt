/*
 * Renders a DeliveryResult either as a pair of drop-downs (mode and date/time) or as a single
 * merchant-state card, depending on the result's kind. setViewData is the only public entry. It
 * sends each kind to a bind function that first calls updateContainerVisibility, then fills in
 * text, icons and click handlers. After that it sets accessibility descriptions for the same
 * result. Click handlers forward to the optional EvneVoDialogView, so with a null dialog view
 * every tap does nothing. The formatting helpers build strings from resources, and most of them
 * are reused for the spoken descriptions, so spoken and visible text come from the same strings.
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
import ui.binding2.CardGuidelineBinding
import ui.binding2.DropDownPairBinding
import ui.binding2.MerchantStateBinding
import br.com.miretec.core.model.Prices
import app.merchant.cart.DeliveryDay
import app.merchant.cart.DeliveryResult
import app.merchant.cart.DeliveryResult.ClosedMerchant
import app.merchant.cart.DeliveryResult.DeliveryMethod2
import app.merchant.cart.DeliveryResult.InvalidDeliveryTime
import app.merchant.cart.DeliveryResult.OutSideServiceArea
import app.merchant.cart.DeliveryResult.Unsupported
import dates.formatDayLabel
import dates.formatHour
import dates.formatWeekDay
import dates.isToday
import app.date.isTomorrow
import dates.toDate
import delivery.isDelivery
import delivery.modes.dialog.EvneVoDialogView
import config.flavor.FlavorConfig
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodDrawables
import app.res.ids2.DeliveryMethodStrings

class DeliveryMethodView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated and attached to this view at construction. It holds both the drop-down container
     * and the merchant-state container, which the bind functions switch between.
     */
    private val binding: MerchantStateBinding = MerchantStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Binds a DeliveryMethod2. Every call replaces both drop-down click listeners, so a tap always
     * acts on the data from the latest bind, not an earlier one.
     */
    private fun MerchantStateBinding.bindDelivery(
        dialogView: EvneVoDialogView?,
        data: DeliveryMethod2
    ) = with(deliveryMethodContainer) {
        updateContainerVisibility(
            data
        )
        bindDeliveryDropDowns(data)
        // The first drop-down opens mode selection for the current mode. The second opens the
        // options for this whole result.
        firstDropDown.setOnClickListener { view ->
            onDeliveryDetailsClick(dialogView, data, view)
        }
        secondDropDown.setOnClickListener { view ->
            onDeliveryActionClick(dialogView, data, view)
        }
    }

    /**
     * After each call exactly one container is visible. The drop-down pair shows for
     * DeliveryMethod2 and InvalidDeliveryTime, and the merchant-state card shows for every other
     * kind and for null. Every bind function calls this first, so a view hidden by an earlier
     * result comes back when the kind changes.
     */
    private fun updateContainerVisibility(deliveryMethod: DeliveryResult?) {
        val showDeliveryMethod = arrayOf(deliveryMethod is DeliveryMethod2, deliveryMethod is InvalidDeliveryTime).any { it }
        with(binding) {
            deliveryMethodContainer.root.visibility = if (showDeliveryMethod) View.VISIBLE else View.GONE
            merchantStateContainer.root.visibility = if (!showDeliveryMethod) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same wiring as bindDelivery, but for InvalidDeliveryTime. The first drop-down opens mode
     * selection, and the second opens the options for this result.
     */
    private fun MerchantStateBinding.bindPickup(dialogView: EvneVoDialogView?, data: InvalidDeliveryTime): Unit = with(this.deliveryMethodContainer) {
        updateContainerVisibility(data)
        bindPickupDropDowns(this, data)
        firstDropDown.setOnClickListener { view ->
            onPickupDetailsClick(dialogView, data, view)
        }
        secondDropDown.setOnClickListener { view ->
            onPickupActionClick(dialogView, data, view)
        }
    }

    /**
     * The icon and mode title both follow mode.isDelivery(). The second drop-down shows the date
     * from formatDeliveryDate as its title and the coloured time/price line from buildSubtitle as
     * its subtitle. It only acts as a drop-down when hasMoreOptions is true.
     */
    private fun DropDownPairBinding.bindDeliveryDropDowns(data: DeliveryMethod2) {
        val deliveryMethodDrawable = if (data.mode.isDelivery()) DeliveryMethodDrawables.ic_delivery else DeliveryMethodDrawables.ic_takeaway
        val modeTitle = getModeTitle(data.mode.isDelivery())

        firstDropDown.setIcon(ContextCompat.getDrawable(context, deliveryMethodDrawable))
        firstDropDown.setTitle(SpannedString.valueOf(modeTitle))
        secondDropDown.setTitle(SpannedString.valueOf(formatDeliveryDate(data)))
        secondDropDown.setSubtitle(buildSubtitle(data))
        secondDropDown.setSubtitleVisible(true)
        secondDropDown.setIsDropDownEnabled(data.hasMoreOptions)
    }

    private fun bindPickupDropDowns(dropDownPairBinding: DropDownPairBinding, viewData: InvalidDeliveryTime) = with(dropDownPairBinding) {
        val deliveryMethodDrawable = if (viewData.mode.isDelivery()) DeliveryMethodDrawables.ic_delivery else DeliveryMethodDrawables.ic_takeaway
        val modeTitle = getModeTitle(viewData.mode.isDelivery())

        firstDropDown.setIcon(ContextCompat.getDrawable(context, deliveryMethodDrawable))
        firstDropDown.setTitle(SpannedString.valueOf(modeTitle))
        // Instead of a date, the title is a fixed invalid-time string, and the subtitle holds the
        // next available time.
        secondDropDown.setTitle(SpannedString.valueOf(context.getString(DeliveryMethodStrings.invalid_delivery_time_dropdown)))
        secondDropDown.setSubtitle(buildNextAvailableText(viewData))
        // The subtitle is shown only when firstAvailableTime exists, which matches
        // buildNextAvailableText returning null in the other case.
        secondDropDown.setSubtitleVisible(viewData.firstAvailableTime != null)
    }

    /**
     * Clearing the root listener drops any handler left by an earlier OutSideServiceArea bind. The
     * action view is only hidden, and its listener is left as it was.
     */
    private fun MerchantStateBinding.bindClosed(viewData: ClosedMerchant) = with(merchantStateContainer) {
        updateContainerVisibility(viewData)

        val statusText = getClosedStatus(viewData.merchantType)
        val openingDayText = buildDayLabel(viewData)
        bindRow(statusText, openingDayText, DeliveryMethodDrawables.ic_merchant_unavailable, this)
        action.visibility = View.GONE
        root.setOnClickListener(null)
    }

    /**
     * The action view and the whole card both open the same address message, built from district,
     * addressAndNumber and merchantType.
     */
    private fun MerchantStateBinding.bindUnavailable(dialogView: EvneVoDialogView?, viewData: OutSideServiceArea) = with(merchantStateContainer) {
        updateContainerVisibility(viewData)

        val statusText = resources.getString(DeliveryMethodStrings.merchant_unavailable_address)
        val actionTitle = resources.getString(DeliveryMethodStrings.merchant_verify_address)
        bindRow(statusText, actionTitle, DeliveryMethodDrawables.ic_address_unavailable, this)
        action.visibility = View.VISIBLE
        action.setOnClickListener { onAddressClick(dialogView, viewData, it) }
        root.setOnClickListener { onDetailsClick(dialogView, viewData, it) }
    }

    /**
     * Used for Unsupported. It shows a static card, hides the action and clears both listeners, so
     * nothing on the card responds to taps.
     */
    private fun MerchantStateBinding.bindValid(viewData: Unsupported) = with(merchantStateContainer) {
        updateContainerVisibility(viewData)

        val statusText = resources.getString(DeliveryMethodStrings.without_valid_delivery_method)
        val actionTitle = resources.getString(DeliveryMethodStrings.without_valid_delivery_method_subtitle)
        bindRow(statusText, actionTitle, DeliveryMethodDrawables.ic_merchant_unavailable, this)
        action.visibility = View.GONE
        action.setOnClickListener(null)
        root.setOnClickListener(null)
    }

    /**
     * The subtitle is hidden when empty. This happens for a closed merchant whose opening hour
     * gives no formatted time, since buildDayLabel then returns "".
     */
    private fun bindRow(title: String, subtitle: String, icon: Int, binding: CardGuidelineBinding) = with(binding) {
        image.setImageDrawable(ContextCompat.getDrawable(context, icon))
        caption.text = title
        subTitle.text = subtitle
        subTitle.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onPickupDetailsClick(dialogView: EvneVoDialogView?, viewData: InvalidDeliveryTime, view: View) {
        dialogView?.showDeliveryMode(viewData.mode)
    }

    private fun onPickupActionClick(dialogView: EvneVoDialogView?, viewData: InvalidDeliveryTime, view: View) {
        dialogView?.showOptions(viewData)
    }

    /**
     * Content descriptions are set after binding, so they describe the result just shown. Calling
     * again with a different kind rebinds the views and switches containers.
     */
    fun setViewData(data: DeliveryResult, dialogView: EvneVoDialogView?) = with(binding) {
        when (data) {
            is Unsupported -> bindValid(data)
            is OutSideServiceArea -> bindUnavailable(
                dialogView,
                data
            )
            is ClosedMerchant -> bindClosed(data)
            is InvalidDeliveryTime -> bindPickup(
                dialogView,
                data
            )
            is DeliveryMethod2 -> bindDelivery(
                dialogView,
                data
            )
        }
        setContentDescriptions(data, this)
    }

    /**
     * Merchant-state kinds get one contentDescription on the card, built from the same strings as
     * the visible row. DeliveryMethod2 passes accessibility text to each drop-down along with an
     * AccessibilityContentDelegate. InvalidDeliveryTime sets nothing here.
     */
    private fun setContentDescriptions(data: DeliveryResult, binding: MerchantStateBinding) = with(binding) {
        when (data) {
            is Unsupported -> {
                val item = merchantStateContainer
                val title = resources.getString(DeliveryMethodStrings.without_valid_delivery_method)
                val subtitle = resources.getString(DeliveryMethodStrings.without_valid_delivery_method_subtitle)
                item.card.contentDescription = "$title, $subtitle"
            }
            is ClosedMerchant -> {
                val item = merchantStateContainer
                val closedStatus = getClosedStatus(data.merchantType)
                val dayLabel = buildDayLabel(data)
                // If buildDayLabel returned "", the description is the closed status followed by
                // ", " with nothing after it.
                item.card.contentDescription = "$closedStatus, $dayLabel"
            }
            is OutSideServiceArea -> {
                val item = merchantStateContainer
                val title = resources.getString(DeliveryMethodStrings.merchant_unavailable_address)
                val subtitle = resources.getString(DeliveryMethodStrings.merchant_verify_address)
                val description = getActionDescription(data)
                // Title and subtitle are joined by " + ", then the text from getActionDescription
                // is appended. For this kind that text is the verify-address description.
                item.card.contentDescription = "$title + $subtitle, $description"
            }
            is DeliveryMethod2 -> {
                with(deliveryMethodContainer) {
                    val title = resources.getString(DeliveryMethodStrings.delivery_mode_description, getModeTitle(data.mode.isDelivery()))
                    firstDropDown.setAccessibilityInfo(title, AccessibilityContentDelegate(title))
                    // This is the spoken form of the second drop-down: the time unit is swapped
                    // for its long form, and mode, date and price are added.
                    val subtitle = buildTimeSummary(data)
                    secondDropDown.setAccessibilityInfo(subtitle, AccessibilityContentDelegate(subtitle))
                }
            }
            is InvalidDeliveryTime -> { }
        }
    }

    /**
     * Builds "<time range> • <price>". The range uses the highlight colour and the bullet uses the
     * content colour. The price uses the success colour when isFree is true and the content colour
     * otherwise. Each append attaches its span only to the text added in that call. The builder is
     * copied into an immutable SpannedString before it is returned.
     */
    private fun buildSubtitle(data: DeliveryMethod2): Spanned {
        val highlightColor = ContextCompat.getColor(context, DeliveryMethodColors.highlight_text)
        val successColor = ContextCompat.getColor(context, DeliveryMethodColors.success_text)
        val contentColor = ContextCompat.getColor(context, DeliveryMethodColors.content_text)

        val spannableStringBuilder = SpannableStringBuilder().apply {
            // append time range
            val timeRange = formatTimeRange(data)
            append(
                timeRange,
                ForegroundColorSpan(highlightColor),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // append separator
            append(
                " \u2022 ",
                ForegroundColorSpan(contentColor),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // append price
            if (data.isFree) {
                append(
                    formatPrice(true, data),
                    ForegroundColorSpan(successColor),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                append(
                    formatPrice(false, data),
                    ForegroundColorSpan(contentColor),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        return SpannedString(spannableStringBuilder)
    }

    /**
     * Free delivery gives the free-delivery resource string and never formats data.price.
     * Otherwise Prices.format is called with the flavor's country-restriction flag.
     */
    private fun formatPrice(isFreeDelivery: Boolean, data: DeliveryMethod2): String {
        return if (isFreeDelivery) {
            resources.getString(DeliveryMethodStrings.free_delivery)
        } else {
            Prices.format(data.price, isCountryRestricted = FlavorConfig.isCountryRestricted)
        }
    }

    /**
     * With no slotId, the unit string is appended: startTime 30 and endTime 40 give "30-40 "
     * followed by that unit. With a slotId, the result is just "30-40". buildTimeSummary relies on
     * that unit text being present when it replaces it.
     */
    private fun formatTimeRange(data: DeliveryMethod2): String {
        return if (data.slotId == null) {
            val scheduledText = resources.getString(DeliveryMethodStrings.delivery_time_unit_min)
            "${data.startTime}-${data.endTime} $scheduledText"
        } else {
            "${data.startTime}-${data.endTime}"
        }
    }

    private fun getClosedStatus(merchantType: String): String {
        // This is an exact, case-sensitive match. "restaurant" or any other value gets the generic
        // merchant_closed string.
        return if (merchantType == "RESTAURANT") {
            resources.getString(DeliveryMethodStrings.restaurant_closed)
        } else {
            resources.getString(DeliveryMethodStrings.merchant_closed)
        }
    }

    private fun getActionDescription(viewData: DeliveryResult?): String {
        // Only OutSideServiceArea gets the verify-address text. Every other kind, and null, gets
        // the default action description.
        return when (viewData) {
            is OutSideServiceArea -> resources.getString(DeliveryMethodStrings.verify_address_action_description)
            is DeliveryMethod2 -> resources.getString(DeliveryMethodStrings.default_action_description)
            else -> resources.getString(DeliveryMethodStrings.default_action_description)
        }
    }

    private fun getModeTitle(isDelivery: Boolean): String {
        return if (isDelivery) {
            resources.getString(DeliveryMethodStrings.mode_title_delivery)
        } else {
            resources.getString(DeliveryMethodStrings.mode_title_takeaway)
        }
    }

    private fun onDeliveryDetailsClick(dialogView: EvneVoDialogView?, viewData: DeliveryMethod2, view: View) {
        dialogView?.showDeliveryMode(viewData.mode)
    }

    private fun onDeliveryActionClick(dialogView: EvneVoDialogView?, viewData: DeliveryMethod2, view: View) {
        dialogView?.showOptions(viewData)
    }

    private fun onAddressClick(dialogView: EvneVoDialogView?, viewData: OutSideServiceArea, view: View) {
        dialogView?.showMessage(viewData.district, viewData.addressAndNumber, viewData.merchantType)
    }

    private fun onDetailsClick(dialogView: EvneVoDialogView?, viewData: OutSideServiceArea, view: View) {
        dialogView?.showMessage(viewData.district, viewData.addressAndNumber, viewData.merchantType)
    }

    /**
     * Replaces the unit string from formatTimeRange with the delivery_time_unit_minute string. For
     * example, "30-40 <unit_min>" becomes "30-40 <unit_minute>". When a slotId is set, the range
     * has no unit and the replace changes nothing. The summary resource is then filled with the
     * mode label, date, range and price text.
     */
    private fun buildTimeSummary(viewData: DeliveryMethod2): String {
        val modeText = getModeLabel(viewData)
        val pipe = resources.getString(DeliveryMethodStrings.delivery_time_unit_min)
        val estimatedTime = resources.getString(DeliveryMethodStrings.delivery_time_unit_minute)
        val timeRange = formatTimeRange(viewData).replace(
            pipe,
            estimatedTime
        )
        return resources.getString(DeliveryMethodStrings.delivery_summary_description, modeText, formatDeliveryDate(viewData), timeRange, formatPrice(viewData.isFree, viewData))
    }

    private fun getModeLabel(viewData: DeliveryMethod2): String {
        return if (viewData.mode.isDelivery()) {
            resources.getString(DeliveryMethodStrings.delivery_action)
        } else {
            resources.getString(DeliveryMethodStrings.takeaway_action)
        }
    }

    /**
     * Today and tomorrow use their own resource strings. Any other date uses formatDayLabel
     * lowercased with the default locale, or "" when the label is null.
     */
    private fun formatDeliveryDate(viewData: DeliveryMethod2): String {
        val date = viewData.date.toDate()
        return when {
            date.isToday() -> resources.getString(DeliveryMethodStrings.delivery_date_title_today)
            date.isTomorrow() -> resources.getString(DeliveryMethodStrings.delivery_date_title_tomorrow)
            else -> date.formatDayLabel().orEmpty().toLowerCase()
        }
    }

    /**
     * Returns null when there is no firstAvailableTime, so the subtitle is cleared and
     * bindPickupDropDowns also hides it.
     */
    private fun buildNextAvailableText(viewData: InvalidDeliveryTime): Spanned? {
        return viewData.firstAvailableTime
            ?.let { context.getString(DeliveryMethodStrings.next_available_time, it).toSpanned() }
    }

    private fun buildDayLabel(data: ClosedMerchant): String {
        // When the hour gives no formatted text, the function returns "" before choosing a day.
        // bindRow then hides the subtitle.
        val time = data.openingHour.formatHour().orEmpty()
        if (time.isEmpty()) return ""
        // This when is used as an expression with no else, so every DeliveryDay value needs a
        // branch here. A new value will not compile until one is added.
        return when (data.openingDay) {
            DeliveryDay.TODAY -> resources.getString(DeliveryMethodStrings.opens_today_at, time)
            DeliveryDay.TOMORROW -> resources.getString(DeliveryMethodStrings.opens_tomorrow_at, time)
            DeliveryDay.DAY_OF_WEEK -> {
                // The week-day name is also taken from openingHour. A null hour gives "", so the
                // phrase is built with an empty day name.
                val openingWeekDay = data.openingHour?.formatWeekDay().orEmpty()
                resources.getString(DeliveryMethodStrings.opens_on_week_day_at, openingWeekDay, time)
            }
        }
    }

    /**
     * Used on the DeliveryMethod2 drop-downs. The default node setup runs first, then an
     * ACTION_FOCUS action labelled with the given text is added, so the existing node info is
     * kept.
     */
    class AccessibilityContentDelegate(
        private val contentDescription: String
    ) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val customAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_FOCUS,
                contentDescription
            )
            info.addAction(customAction)
        }
    }
}
