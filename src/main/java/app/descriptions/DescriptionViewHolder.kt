/*
 * Binds one CommonAccessibleText to a row, writing both its visible text and its accessibility
 * text onto the same title TextView.
 */
package app.descriptions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.IdRes
import com.evvedex.movilepaysdk.model.CommonAccessibleText

class DescriptionViewHolder(
    private val view: View
) : RecyclerView.ViewHolder(view) {
    fun bind(description: CommonAccessibleText) {
        itemView.findViewById<TextView>(IdRes.title).text = description.text
        // Setting contentDescription lets screen readers announce accessibilityText in place of
        // the visible text.
        itemView.findViewById<TextView>(IdRes.title).contentDescription =
            description.accessibilityText
    }
}
