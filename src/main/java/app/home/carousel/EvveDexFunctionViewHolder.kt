/*
 * Fills one function cell with its title and remotely loaded icon, showing a placeholder drawable
 * while it loads. Tapping anywhere on the cell calls callback with the bound item.
 */
package app.home.carousel

import android.os.Build
import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.AppDrawables
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.model.EvveDexFunctionItem
import com.normemex.android.core.image.RemoteImageView

class EvveDexFunctionViewHolder(private val view: View, val callback: (EvveDexFunctionItem) -> Unit): RecyclerView.ViewHolder(view) {
    fun bind(evveDexFunctionItem: EvveDexFunctionItem) {
        itemView.findViewById<TextView>(IdRes.title).text = evveDexFunctionItem.title
        // hyphenationFrequency exists only from API 23 (M), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            itemView.findViewById<TextView>(IdRes.title).hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
        }
        itemView.findViewById<RemoteImageView>(IdRes.image).loadRemote(evveDexFunctionItem.icon, placeholder = itemView.resources.getDrawable(AppDrawables.function_icon_placeholder))

        // The listener is replaced on every bind, so a recycled cell reports its current item.
        itemView.setOnClickListener {
            callback.invoke(evveDexFunctionItem)
        }
    }
}
