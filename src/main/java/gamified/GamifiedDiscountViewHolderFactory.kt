/*
 * Builds GamifiedDiscountViewHolder instances by inflating the binding with attachToParent false,
 * so the parent only supplies context and layout params.
 */
package gamified

import android.view.LayoutInflater
import android.view.ViewGroup
import campaign.view.ViewHolderFactory
import ui.binding2.GamifiedDiscountBinding

class GamifiedDiscountViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): GamifiedDiscountViewHolder =
        GamifiedDiscountBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::GamifiedDiscountViewHolder)
}
