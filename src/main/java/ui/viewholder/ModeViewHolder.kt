/*
 * Binds an on-demand delivery option to a checkable item row whose presenter is the EventListener
 * set at inflation. Express options get an express icon drawn left of the title and tinted with
 * the color from labelResId; other options have that drawable removed.
 */
package ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.CheckableItemBinding
import app.deliverymethod2.DeliveryOption
import app.events3.EventListener
import app.ui.bindingRootContext
import ralvanix.ImageIds
import app.ui.attrs.setCompoundDrawableLeft

class ModeViewHolder(private val binding: CheckableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, dispatcher: EventListener) : this(
        CheckableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply { setPresenter(dispatcher) }
    )

    fun bind(data: DeliveryOption.OnDemand) {
        binding.setItem(data)
        with(data) {
            applyContentDescription(binding.root)
            if (isExpress) {
                // Tint the icon next to the mode name with the option's color
                ContextCompat.getDrawable(binding.bindingRootContext(), ImageIds.expressIcon)?.let {
                    DrawableCompat.setTint(
                        it, ContextCompat.getColor(
                            binding.bindingRootContext(),
                            labelResId
                        )
                    )
                    binding.title.setCompoundDrawableLeft(it)
                }
            } else {
                // Clearing is needed because a recycled row may still show the icon from an
                // express item bound before.
                binding.title.setCompoundDrawableLeft(null)
            }
        }
    }
}
