/*
 * Binds one icon-and-label row to a title, a selected flag and a click callback. The flag sets the
 * container's activated state, the icon tint colour and the accessibility text.
 */
package app.context

import androidx.core.content.ContextCompat
import app.resources3.PairResourceIds
import app.resources3.StringResourceIds
import app.ui.binding9.IconRowBinding
import app.ui.bindingRootContext

class ItemTitleBinder(private val binding: IconRowBinding) {

    fun bind(
        itemTitle: String,
        selected: Boolean,
        label: String?,
        onClickListenerCallback: () -> Unit
    ) {
        binding.container.isActivated = selected
        // A non-null label is shown instead of itemTitle. The content description below is built
        // from whichever text ended up shown.
        binding.labelView.text = label ?: itemTitle
        binding.labelView.contentDescription = bindingRootContext(binding).getString(
            StringResourceIds.is_selected,
            binding.labelView.text
        )
        val color = if (selected) {
            ContextCompat.getColor(bindingRootContext(binding), PairResourceIds.firstId)
        } else {
            ContextCompat.getColor(bindingRootContext(binding), PairResourceIds.secondId)
        }
        binding.iconView.setColorFilter(color)

        // The callback runs before the announcement is chosen, so the announcement reads
        // isActivated as it stands after the callback. This binder sets isActivated only inside
        // bind.
        binding.container.setOnClickListener {
            onClickListenerCallback.invoke()
            if (binding.container.isActivated) {
                binding.container.announceForAccessibility(bindingRootContext(binding).resources.getString(StringResourceIds.checked))
            } else {
                binding.container.announceForAccessibility(bindingRootContext(binding).resources.getString(StringResourceIds.unchecked))
            }
        }
    }
}
