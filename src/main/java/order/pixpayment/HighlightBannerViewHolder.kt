/*
 * Renders a highlight banner row. The text, arrow and font icon share one content color, and the
 * background is tinted with a second color. Both colors are parsed from strings on the item. A
 * color string that Color.parseColor rejects is logged through ErrorLogDispatcher and replaced by
 * a default color resource, so a bad value does not stop the row from binding. Every bind also
 * dispatches a TextAction with the banner text and action. A click on the root layout dispatches a
 * SimpleAction carrying the same action string.
 */
package order.pixpayment

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.IconRowBinding
import app.resources12.R
import app.ui.bindingRootContext
import app.viewaction.ViewActionHandler
import error.logging.ErrorLogDispatcher
import order.events.OrderScreenEvent
import order.model.OrderListItem

class HighlightBannerViewHolder private constructor(private val binding: IconRowBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        IconRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(item: OrderListItem.HighlightBanner, dispatcher: ViewActionHandler<OrderScreenEvent>) {
        // If a color property is null, Kotlin's toString() yields the text "null", which
        // parseColor rejects, so a missing color falls back to the default resource.
        val contentColor = parseContentColor(item.contentColor.toString())
        val backgroundColor = parseBackgroundColor(item.bannerBackgroundColor.toString())
        // orEmpty() replaces a missing action so both the click handler and the TextAction receive
        // a non-null string.
        val action = item.action.orEmpty()

        binding.setIconItem(item)
        binding.textView.setTextColor(contentColor)
        binding.arrowView.setColorFilter(contentColor)
        binding.fontIcon.setTextColor(contentColor)
        // With PorterDuff SRC the parsed color is drawn in place of the background drawable's own
        // colors.
        binding.rootLayout.background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC)
        binding.rootLayout.setOnClickListener { view ->
            onBannerClicked(dispatcher, action, view)
        }

        // This is sent on every bind, not on display, so a banner that is rebound reports its
        // TextAction again.
        dispatcher.dispatchViewAction(
            OrderScreenEvent.ActionEvent.TextAction(
                text = item.text.toString(),
                action = action
            )
        )
    }

    /**
     * Returns the parsed color, or the default content color resource when parsing fails. For
     * example, "#GG0000" throws IllegalArgumentException, the raw string is logged under HexColor,
     * and the resource color is returned.
     */
    private fun parseContentColor(contentColor: String): Int =
        try {
            Color.parseColor(contentColor)
        } catch (e: IllegalArgumentException) {
            ErrorLogDispatcher.dispatch(
                logName = "ORDER-LIST-HIGHLIGHT-BANNER-FAILED-TO-PARSE-COLOR",
                logMessage = "The content color couldn’t be parsed",
                params = mapOf(
                    "HexColor" to contentColor.toString()
                )
            )
            ContextCompat.getColor(binding.bindingRootContext, R.color.order_banner_default_content)
        }

    /**
     * Same fallback as parseContentColor, but it logs a background-specific message and returns
     * the default background color resource.
     */
    private fun parseBackgroundColor(backgroundColor: String): Int =
        try {
            Color.parseColor(backgroundColor)
        } catch (e: IllegalArgumentException) {
            ErrorLogDispatcher.dispatch(
                logName = "ORDER-LIST-HIGHLIGHT-BANNER-FAILED-TO-PARSE-COLOR",
                logMessage = "The background color couldn’t be parsed",
                params = mapOf(
                    "HexColor" to backgroundColor.toString()
                )
            )
            ContextCompat.getColor(binding.bindingRootContext, R.color.order_banner_default_background)
        }

    private fun onBannerClicked(
        dispatcher: ViewActionHandler<OrderScreenEvent>,
        action: String,
        view: View
    ) {
        dispatcher.dispatchViewAction(OrderScreenEvent.ActionEvent.SimpleAction(action))
    }
}
