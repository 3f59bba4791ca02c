/*
 * Builds each card view holder as a CarouselCardViewHolder around a new ComposeView made from the
 * parent's context, without passing the parent itself on.
 */
package app.discovery.carousel

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import app.action.CardViewHolder
import app.action.CardViewHolderFactory

class ComposeViewHolderFactory : CardViewHolderFactory {
    override fun create(parent: ViewGroup): CardViewHolder {
        val context = parent.context
        return CarouselCardViewHolder(
            ComposeView(context),
        )
    }
}
