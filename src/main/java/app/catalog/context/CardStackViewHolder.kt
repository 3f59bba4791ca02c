/*
 * Plain view holder that the stack's fallback delegate wraps around its fallback view.
 */
package app.catalog.context

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CardStackViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view)
