package image.binding

import android.widget.ImageView
import app.ids2.DrawableRes

/**
 * Binding adapters for image views.
 */
object ImageViewBindings {

    /**
     * Shows the delivery icon for a delivered order and the take-away icon otherwise, as the
     * delivery-mode views do.
     */
    @JvmStatic
    fun bindState(view: ImageView, isDelivery: Boolean) {
        view.setImageResource(if (isDelivery) DrawableRes.icDelivery else DrawableRes.icTakeaway)
    }
}
