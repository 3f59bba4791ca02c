/*
 * Builds a mosaic view holder around a new ComposeView made from the parent's context. The view is
 * not added to the parent here, and its content is only set when the holder binds.
 */
package ui.mosaiccard

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.action.CardViewHolder
import app.action.CardViewHolderFactory

internal class MosaicCardViewFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val context = parent.context
        val view = ComposeView(context)

        return MosaicCardViewHolder(view)
    }
}
