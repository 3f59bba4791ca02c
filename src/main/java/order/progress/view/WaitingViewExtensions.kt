/*
 * Extension helpers for the order waiting screen fill TextViews with HTML or cancellation text and
 * set compound drawables. Other helpers pass nullable values on to an OrderProgressBar.
 * setTextOrCancelled falls back to setCancelledText when no HTML is given, and the progress-bar
 * helpers skip the update when passed null.
 */
package order.progress.view

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.resources9.TextResIds
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar
import androidx.core.text.HtmlCompat

internal fun TextView.setCancelledText(
    @StringRes cancellationTextResId: Int,
    cancelTime: String,
    restaurantName: String
) {
    // The two restaurant-named cancellation strings take the restaurant name and then the cancel
    // time as format arguments. Every other resource gets only the cancel time.
    text = if (cancellationTextResId in listOf(TextResIds.restaurantNamedCancellationText, TextResIds.restaurantNamedCancellationAltText)) {
        context.getString(cancellationTextResId, restaurantName, cancelTime)
    } else {
        context.getString(cancellationTextResId, cancelTime)
    }
}

internal fun TextView.setTextOrCancelled(
    htmlText: String?,
    @StringRes cancellationTextResId: Int,
    cancelTime: String,
    restaurantName: String
) = if (htmlText == null) {
    setCancelledText(cancellationTextResId, cancelTime, restaurantName)
} else {
    setText(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
}

/**
 * A null argument clears the text.
 */
internal fun TextView.setOptionalHtmlText(htmlTextOrNull: String?) =
    setText(htmlTextOrNull?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })

internal fun TextView.setDrawables(
    @DrawableRes drawableResourceId: Int,
    hasDrawableOnTop: Boolean?,
    hasDrawableOnBottom: Boolean?,
    hasDrawableOnRight: Boolean?,
    hasDrawableOnLeft: Boolean?
) {
    // A zero resource id leaves the current drawables untouched. Otherwise the same drawable is
    // placed on each side whose flag is true, and null flags count as false.
    if (drawableResourceId != 0) {
        val drawable = ContextCompat.getDrawable(context, drawableResourceId)
        setCompoundDrawablesWithIntrinsicBounds(
            drawable.takeIf { hasDrawableOnLeft == true },
            drawable.takeIf { hasDrawableOnTop == true },
            drawable.takeIf { hasDrawableOnRight == true },
            drawable.takeIf { hasDrawableOnBottom == true }
        )
    }
}

internal fun OrderProgressBar.setFullService(fullService: Boolean) {
    this.setFullService(fullService)
}

internal fun OrderProgressBar.setProgress(value: Int?) {
    value?.let { progress ->
        setProgress(progress)
    }
}

internal fun OrderProgressBar.setState(stateOrDefault: OrderProgressBar.OrderState?) {
    stateOrDefault?.let { state ->
        this.setState(state)
    }
}

internal fun OrderProgressBar.setTraveling(isTraveling: Boolean) {
    this.setTraveling(isTraveling)
}
