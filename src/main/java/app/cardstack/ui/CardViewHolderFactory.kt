/*
 * Creates each card holder around a fresh ComposeView built from the parent's context. The view is
 * not added to parent here; it is only returned inside the holder.
 */
package app.cardstack.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.action.CardViewHolder
import app.action.CardViewHolderFactory

class CardComposeViewHolderFactory : CardViewHolderFactory {
    public override fun create(parent: ViewGroup): CardViewHolder {
        val context: Context = parent.context
        val composeView = ComposeView(context)

        return CardComposeViewHolder(composeView)
    }
}
