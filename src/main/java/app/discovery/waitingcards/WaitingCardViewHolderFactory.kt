/*
 * Inflates the image binding with the parent's context and layout params but does not attach it,
 * then wraps the binding in a WaitingCardViewHolder.
 */
package app.discovery.waitingcards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolderFactory
import app.databinding2.ConstraintImageBinding

class WaitingCardViewHolderFactory : CardViewHolderFactory {

    override fun create(
        parent: ViewGroup
    ): WaitingCardViewHolder {
        return ConstraintImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .run(::WaitingCardViewHolder)
    }
}
