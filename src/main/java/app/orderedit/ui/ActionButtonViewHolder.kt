/*
 * Binds a save-button screen component to a lazily inflated loading button, copying its enabled
 * state, label, loading flag and accessibility text, and passes debounced taps to the supplied
 * callback. bind ignores any other component type and leaves the button as it was.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.dialog.model.ScreenComponent.SaveButtonComponent
import app.resources8.LayoutIds
import app.ui.attrs.setOnDebouncedClickListener
import br.com.miretec.designsystem.button.LoadingButton
import ui.binding5.LoadingButtonBinding2

class ActionButtonViewHolder(
    private val parent: ViewGroup,
    private val onClick: () -> Unit
) : ComponentBinder {

    /**
     * Inflated on the first read of root or the first bind.
     */
    private val binding: LoadingButtonBinding2 by lazy { inflateBinding() }

    private fun bindItem(component: SaveButtonComponent) {
        with<LoadingButton, Unit>(binding.button) {
            setButtonState(component.isEnabled)
            text = this@ActionButtonViewHolder.parent.context.getString(component.buttonTextRes)
            isLoading = component.isLoading
            contentDescription = this@ActionButtonViewHolder.parent.context.getString(component.buttonTextRes)

            // Debounced with ACTION_BUTTON_PROTECTION_MS (800); the listener is set again on every
            // bind.
            setOnDebouncedClickListener(ACTION_BUTTON_PROTECTION_MS) {
                onClick()
            }
        }
    }

    /**
     * attachToParent is false, so the parent only supplies layout params and the caller adds root
     * to the hierarchy.
     */
    private fun inflateBinding(): LoadingButtonBinding2 =
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.order_edit_action_button,
            parent,
            false
        )

    val root: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is SaveButtonComponent) bindItem(orderEditViewItem)
    }

    private companion object {
        const val ACTION_BUTTON_PROTECTION_MS: Long = 800
    }
}
