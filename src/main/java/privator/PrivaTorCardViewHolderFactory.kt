/*
 * Inflates the PrivaTor card layout without attaching it to the parent, and wraps it in a view
 * holder that shares this factory's binder.
 */
package privator

import android.view.LayoutInflater
import android.view.ViewGroup
import app.action.CardViewHolder
import app.action.CardViewHolderFactory
import nb0.PrivaTorCardBinding
import torrator.PrivaTorCardListener

internal class PrivaTorCardViewHolderFactory(
    private val privaTorCardBinder: PrivaTorCardListener
) : CardViewHolderFactory {

    override fun create(parent: ViewGroup): CardViewHolder {
        val binding = PrivaTorCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PrivaTorCardViewHolder(binding, privaTorCardBinder)
    }
}
