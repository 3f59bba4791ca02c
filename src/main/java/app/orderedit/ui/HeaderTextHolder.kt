/*
 * Shows a subtitle label. Binding a subtitle component resolves its string resource, formats it as
 * rich text for display and sets the plain string as the accessibility description.
 */
package app.orderedit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.bag.ui.ComponentBinder
import app.dialog.model.ScreenComponent
import app.resources8.LayoutIds
import ui.binding5.LabelBinding
import ui.richtext.RichTextFormatter

/**
 * a simple label widget to display text subtitles
 * within the order edit screen.
 */
class HeaderTextHolder(private val parent: ViewGroup) : ComponentBinder {

    private val binding: LabelBinding by lazy {
        DataBindingUtil.inflate<LabelBinding>(
                LayoutInflater.from(parent.context),
                LayoutIds.HEADER_TEXT,
                parent, false)
    }
    val view: View
        get() = binding.root

    /**
     * Components of any other kind are ignored, so a reused view keeps whatever text it last
     * showed.
     */
    override fun bind(orderEditViewItem: ScreenComponent) {
        if (orderEditViewItem is ScreenComponent.SubTitleComponent) {
            bindText(orderEditViewItem.title)
        }
    }

    private fun bindText(stringId: Int) {
        // stringId must be a valid string resource, because getString throws for an unknown id.
        val string = parent.context.getString(stringId)
        binding.text.run {
            text = RichTextFormatter.instance.format(string)
            contentDescription = string
        }
    }
}
