/*
 * Shows a fixed action label that, once bound with a divider component, calls the supplied
 * callback on tap. The label text and its spoken description come from the same string resource.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.resources8.ErrorMessages
import app.resources8.LayoutIds
import ui.binding5.ProgressLabelBinding

/**
 * A text and action holder for the order edit screen
 */
class TextActionHolder(private val parent: ViewGroup,
                       private val onClick: () -> Unit) : ComponentBinder {

    private val binding: ProgressLabelBinding by lazy {
        DataBindingUtil.inflate<ProgressLabelBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.TEXT_ACTION,
                parent, false)
    }

    val view: View
        get() = binding.root

    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ScreenComponent.DividerComponent) {
            bindText()
        }
    }

    private fun bindText() {
        binding.progressLabel.run {
            setText(ErrorMessages.ACTION_LABEL)
            setOnClickListener { onClick.invoke() }
            // The qualified reference reaches the holder's ViewGroup. Inside run the receiver is
            // the label view, so a bare parent would resolve to that view's own parent instead.
            contentDescription = this@TextActionHolder.parent.context.resources.getString(ErrorMessages.ACTION_LABEL)
        }
    }
}
