/*
 * Binds one home activity row. It loads the remote image with a placeholder, then styles the
 * title, subtitle and detail from their labels. It shows or hides the timeline connector lines by
 * position and routes clicks to the callback.
 */
package activity.list

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.model.ActivityLabel
import com.evvedex.movilepaysdk.model.EvveDexHomeActivityItem
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.normemex.android.core.image.RemoteImageView

class HomeActivityViewHolder(
    private val rootView: View,
    private val hideVerticalLine: Boolean,
    val onItemClick: (item: EvveDexHomeActivityItem) -> Unit,
) : RecyclerView.ViewHolder(rootView) {

    /**
     * Label appearance value that turns on strike-through.
     */
    private val strikeThroughStyle = "STRIKETHROUGH"

    /**
     * Color.parseColor throws on an unparseable color string. The strike flag is cleared as well
     * as set, because recycled views keep the paint flags of their previous item.
     */
    private fun applyLabel(view: TextView, label: ActivityLabel) {
        view.text = label.text
        view.setTextColor(Color.parseColor(label.style.color))
        if (label.style.labelAppearance == strikeThroughStyle) {
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.paintFlags = view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }


    fun bind(item: EvveDexHomeActivityItem, isFirstItem: Boolean, isLastItem: Boolean) {
        itemView.findViewById<RemoteImageView>(IdRes.image).loadRemote(
            url = item.imageUrl,
            placeholder = itemView.resources.getDrawable(AppDrawables.activity_image_placeholder)
        )
        itemView.findViewById<TextView>(IdRes.title).apply {
            applyLabel(this, item.titleLabel)
        }
        itemView.findViewById<TextView>(IdRes.subtitle).apply {
            applyLabel(this, item.subtitleLabel)
        }
        itemView.findViewById<TextView>(IdRes.detail).apply {
            applyLabel(this, item.rightLabel)
        }
        // The first row hides the upper connector; every other row shows it again so recycled
        // views are reset.
        if (isFirstItem) itemView.findViewById<View>(IdRes.vertical_upper_line).hide() else itemView.findViewById<View>(IdRes.vertical_upper_line).show()
        // With 5 items and hideVerticalLine true, only position 4 hides its lower line; otherwise
        // it is shown.
        if (isLastItem && hideVerticalLine) itemView.findViewById<View>(IdRes.vertical_line).hide() else itemView.findViewById<View>(IdRes.vertical_line).show()
        // The listener is replaced on each bind so a click reports the item currently shown.
        itemView.setOnClickListener {
            onItemClick(item)
        }
    }
}
