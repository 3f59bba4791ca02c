/*
 * Binds one payment activity row. It loads the image with a placeholder and sets the title,
 * subtitle and detail. Title and detail are struck through only for STRIKE_THROUGH items. It also
 * sets the connector lines by position, the click callback and the accessibility description.
 */
package activity.list

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.model.EvveDexActivityItem
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.normemex.android.core.image.RemoteImageView

class PaymentActivityViewHolder(
    private val rootView: View,
    private val hideVerticalLine: Boolean,
    val onItemClick: (item: EvveDexActivityItem) -> Unit,
) : RecyclerView.ViewHolder(rootView) {
    /**
     * The flag is cleared explicitly when strikeThrough is false, because a recycled view may
     * still carry it from a struck row.
     */
    private fun applyText(view: TextView, text: String, strikeThrough: Boolean = false) {
        view.text = text
        if (strikeThrough) {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }


    fun bind(item: EvveDexActivityItem, isFirstItem: Boolean, isLastItem: Boolean) {
        itemView.findViewById<RemoteImageView>(IdRes.image)
            .loadRemote(
                url = item.imageUrl,
                placeholder = itemView.resources.getDrawable(AppDrawables.activity_image_placeholder, null)
            )
        // The identifier is compared with the enum's itemName string, so only items named exactly
        // STRIKE_THROUGH are struck.
        val strikeThrough = item.identifier == ActivityStyle.STRIKE_THROUGH.itemName
        itemView.findViewById<TextView>(IdRes.title).apply {
            applyText(this, item.title, strikeThrough)
        }
        itemView.findViewById<TextView>(IdRes.subtitle).apply {
            // The subtitle is never struck.
            applyText(this, item.subtitle)
        }

        itemView.findViewById<TextView>(IdRes.detail).apply {
            applyText(this, item.detail, strikeThrough)
        }
        if (isFirstItem) itemView.findViewById<View>(IdRes.vertical_upper_line).hide() else itemView.findViewById<View>(IdRes.vertical_upper_line).show()
        // PaymentActivityAdapter passes hideVerticalLine false, so there the lower line is always
        // shown, even on the last row.
        if (isLastItem && hideVerticalLine) itemView.findViewById<View>(IdRes.vertical_line).hide() else itemView.findViewById<View>(IdRes.vertical_line).show()
        itemView.setOnClickListener {
            onItemClick(item)
        }
        // Screen readers announce the item's accessibility text instead of the separate child
        // texts.
        itemView.contentDescription = item.accessibilityText
    }
}
